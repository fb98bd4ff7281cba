/*
 * Character span that turns underlining on when its text is drawn and leaves the rest of the paint
 * as it was.
 */
package syvitor.sdk.dialog;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Underlines the text it is set on.
 */
public class MyUnderlineSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
