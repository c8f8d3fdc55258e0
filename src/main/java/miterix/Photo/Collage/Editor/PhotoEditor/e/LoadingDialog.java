/*
 * Wraps a translucent, non-cancelable dialog showing an animated image and an optional message.
 * The constructor builds the views at once and casts the context to Activity, so it must be one.
 * show starts the animation and dialog only when not already showing; dismiss stops the animation
 * and closes the dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.e;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miterix.Photo.Collage.Editor.PhotoEditor.R;

public class LoadingDialog {
    private Context context;
    private AnimationDrawable animation;
    private ImageView imageView;
    private TextView textView;
    private Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        initViews();
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent);
        // -2 is WRAP_CONTENT for both sides; requestWindowFeature(1) is FEATURE_NO_TITLE and has
        // to come before setContentView.
        dialog.getWindow().setLayout(-2, -2);
        dialog.requestWindowFeature(1);
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.loadasdx1, null));
        dialog.setCancelable(false);
        imageView = dialog.findViewById(R.id.idsindexsd);
        textView = dialog.findViewById(R.id.cutterids);
        // The image's drawable must be an AnimationDrawable or this cast throws; setCallback lets
        // it redraw the image view for each frame.
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        if (animation != null) {
            if(!dialog.isShowing()){
                animation.start();
                dialog.show();
            }
        }
    }

    public void setMessage(String message){
        if(textView != null){
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    public void dismiss(){
        if(animation != null){
            animation.stop();
        }
        dialog.dismiss();
    }

}
