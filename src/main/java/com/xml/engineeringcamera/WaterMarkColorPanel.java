package com.xml.engineeringcamera;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.valsavia.watermarkingcamera.databinding.LayoutWaterMarkEditFooterBinding;
import com.valsavia.watermarkingcamera.delegate.ColorDelegate;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;

import java.util.Arrays;

/**
 * Footer of the watermark editor (R.layout.aiw): the size slider (from half to the largest scale that fits), the
 * text colours, the background opacities, and "add a line" when the template has a group for added lines.
 */
public class WaterMarkColorPanel {
    private static final Integer[] TEXT_COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFFC107, 0xFF4CAF50, 0xFF2196F3};
    private static final Integer[] BACKGROUNDS = {0x00000000, 0x40000000, 0x80000000, 0xC0000000, 0xFF000000};

    private final LayoutWaterMarkEditFooterBinding binding;

    public interface ColorPanelListener {
        void onScale(float scale);

        void onPreviewStart();

        void onColorChanged(Integer color);

        void onAddContentClick();

        void onAlphaChanged(Integer alpha);

        void onPreviewEnd();
    }

    public WaterMarkColorPanel(Context context, WaterMarkModuleEntity module, ColorPanelListener listener) {
        binding = LayoutWaterMarkEditFooterBinding.inflate(LayoutInflater.from(context));
        float min = 0.5f;
        // The upper end is at least 1, so a maxScale below 1 still gives the range 0.5 to 1.
        float max = Math.max(1f, module.maxScale);
        binding.seekBarSize.setMax(100);
        // Progress maps linearly: with max 2, scale 1.25 gives (1.25 - 0.5) / 1.5 * 100 = 50.
        binding.seekBarSize.setProgress(Math.round((module.viewScale - min) / (max - min) * 100));
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user scale; progress set by code is ignored.
                if (fromUser) {
                    // The inverse: progress 50 with max 2 gives 0.5 + 1.5 * 0.5 = 1.25.
                    listener.onScale(min + (max - min) * progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onPreviewStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onPreviewEnd();
            }
        });
        new ColorDelegate(context, 1, binding.rvTxtColor, listener::onColorChanged).addAllAndNotify(Arrays.asList(TEXT_COLORS));
        // BACKGROUNDS are black at rising opacity, and only the alpha is reported: 0x80000000
        // gives 128.
        new ColorDelegate(context, 0, binding.rvThemeColor, color -> listener.onAlphaChanged(Color.alpha(color)))
                .addAllAndNotify(Arrays.asList(BACKGROUNDS));
        // The add button shows only when the template has a group that takes added lines.
        binding.clAdd.setVisibility(ModuleManager.getChildContainer(module) == null ? View.GONE : View.VISIBLE);
        binding.clAdd.setOnClickListener(v -> listener.onAddContentClick());
    }

    public View getView() {
        return binding.getRoot();
    }
}
