/*
 * Callback that ObserverBase invokes, without arguments, whenever its watched content changes.
 */
package syvitor.sdk.brightness;

public interface ObserverListener {
    void OnChange();
}
