package miterix.Photo.Collage.Editor.PhotoEditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import miterix.Photo.Collage.Editor.PhotoEditor.d.StringPair;

/**
 * Opens EditorActivity for the tapped grid entry.
 */
class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;

    FrameItemClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The tapped position i indexes photoList, whose entries are cast to StringPair. The
        // pair's second string is stored in EditorUtils.imagePath and also sent as the "imgPath"
        // extra, so the editor can read the path from either place.
        Intent intent = new Intent(this.activity, EditorActivity.class);
        EditorUtils.imagePath = ((StringPair) this.activity.photoList.get(i)).getSecond();
        intent.putExtra("imgPath", ((StringPair) this.activity.photoList.get(i)).getSecond());
        this.activity.startActivity(intent);
    }
}
