/*
 * An EditText with no added behaviour; its two-argument constructor is the one layout inflation
 * calls, so it can be declared in XML.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the styled-text dialog: typed into, then styled (font, colours, shadow,
 * alignment) and drawn into the collage as a picture.
 */
public class StyledTextView extends EditText {
    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
