/* Stand-in for the Meishu ad network: an error of the platform behind it. */
package com.meishu.sdk.core.loader;

public class AdPlatformError {
}
