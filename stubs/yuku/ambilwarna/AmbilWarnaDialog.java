// Replacement for the AmbilWarna colour picker library (not served here), written from its callers:
// a dialog with hue, saturation, brightness (and, when asked for, alpha) bars over a preview swatch;
// OK reports the chosen colour to onOk, Cancel to onCancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final SeekBar[] bars = new SeekBar[4];
    private final View preview;
    private final boolean supportsAlpha;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        this.supportsAlpha = supportsAlpha;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        int[] max = {360, 100, 100, 255};
        int[] start = {(int) hsv[0], (int) (hsv[1] * 100), (int) (hsv[2] * 100), supportsAlpha ? Color.alpha(color) : 255};
        // The colour is chosen with plain seek bars for hue, saturation, value and, when enabled,
        // alpha, where the library draws a hue strip and a saturation-value square.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(-1, 120));
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(max[i]);
            bars[i].setProgress(start[i]);
            bars[i].setOnSeekBarChangeListener(update);
            if (i < 3 || supportsAlpha) {
                layout.addView(bars[i]);
            }
        }
        preview.setBackgroundColor(getColor());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    /** The colour the bars show now. */
    public int getColor() {
        float[] hsv = {bars[0].getProgress(), bars[1].getProgress() / 100f, bars[2].getProgress() / 100f};
        return Color.HSVToColor(supportsAlpha ? bars[3].getProgress() : 255, hsv);
    }

    public void show() {
        dialog.show();
    }
}
