/*
 * Wraps an untitled dialog that cannot be cancelled and shows an animated image and an optional
 * message. The constructor builds the dialog at once. show starts the animation and opens the
 * dialog only when it is not already showing, and dismiss stops the animation and closes the
 * dialog.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import android.view.Window;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

    private ImageView imageView;
    private AnimationDrawable animation;
    private Activity activity;
    private Dialog dialog;
    private TextView textView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        init();
    }

    @SuppressLint({"InflateParams"})
    private void init() {
        dialog = new Dialog(this.activity, 16973840);
        dialog.getWindow().setLayout(-2, -2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this.activity.getLayoutInflater().inflate(R.layout.loadasdx1, null));
        dialog.setCancelable(false);

        imageView = dialog.findViewById(R.id.idsindexsd);
        textView = dialog.findViewById(R.id.cutterids);
        // The image's drawable in the inflated layout must be an AnimationDrawable, or this cast
        // throws.
        this.animation = (AnimationDrawable) this.imageView.getDrawable();
        // Setting the callback and making the drawable visible lets its frames redraw the image
        // view once start is called.
        this.animation.setCallback(this.imageView);
        this.animation.setVisible(true, true);
    }

    public void show() {
        // The isShowing guard stops a second call from restarting the animation and showing the
        // dialog twice.
        if (this.animation != null &&! this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    /**
     * The message view becomes visible only once a message is set.
     */
    public void setMessage(String msg){
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
            this.dialog.dismiss();
    }


}
