/*
 * Applies the colour chosen in an AmbilWarna picker as the text background and stores it on
 * whichever editor owns the listener, so later alpha changes can reuse it.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final PhotoEditorActivity activity;
    /** Set in place of the frame editor when its second copy, CollageEditorActivity, owns this. */
    CollageEditorActivity collage;

    BackgroundColorPickListener(PhotoEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // A non-null collage takes precedence, and the frame editor is left untouched.
        if (collage != null) {
            collage.backgroundColor = color;
            collage.textPreview.setBackgroundColor(color);
            return;
        }
        activity.backgroundColor = color;
        activity.textView.setBackgroundColor(color);
    }

    /**
     * Cancelling leaves the stored colour and the preview as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {

    }

    BackgroundColorPickListener(CollageEditorActivity collage) {
        // Delegates with a null frame editor, so only collage is set and onOk takes the collage
        // branch.
        this((PhotoEditorActivity) null);
        this.collage = collage;
    }
}
