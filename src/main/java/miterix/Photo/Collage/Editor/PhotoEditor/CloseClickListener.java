/*
 * Click handler that calls its editor activity's closeEditor, so any view can close the editor
 * through it.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final EditorActivity activity;

    CloseClickListener(EditorActivity editorActivity) {
        super();
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        activity.closeEditor();
    }
}
