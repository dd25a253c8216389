package com.xml.engineeringcamera;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The content of a watermark template (a tree of WaterMarkModuleEntity): fills its live fields (content type 3
 * time, 4 address, 5 longitude/latitude, 6 altitude) from the clock and the settings, and edits its fields.
 */
public final class ModuleManager {

    /**
     * Fills every field of the content type with its live value; a field whose value is unknown (no place, no
     * location, no altitude) or a time that follows no format (one the user typed) keeps its text.
     */
    public static void updateItem(WaterMarkModuleEntity module, int contentType) {
        for (WaterMarkModuleEntity field : fields(module, contentType, new ArrayList<>())) {
            String value = liveValue(field);
            if (!TextUtils.isEmpty(value)) {
                field.viewContent = value;
            }
        }
    }

    private static String liveValue(WaterMarkModuleEntity field) {
        switch (field.viewContentType) {
            case 3:
                return field.viewContentTimeFormat == null ? null : TimeTextFormatter.format(new Date(), field.viewContentTimeFormat);
            case 4:
                return ApiConfig.getLocateAddress().isEmpty() ? null : ApiConfig.formatWithPrefix(field.viewContentLocatePrefix);
            case 5:
                return ApiConfig.hasLocation() ? LgLatItems.of(ApiConfig.getLgLatIndex()) : null;
            case 6:
                return ApiConfig.getAltitudeText();
            default:
                return null;
        }
    }

    /**
     * Fills the fields of the content type and returns the text each of their views shows (prefix and content),
     * by view id.
     */
    public static HashMap<Integer, String> getViewContents(WaterMarkModuleEntity module, int contentType) {
        updateItem(module, contentType);
        HashMap<Integer, String> contents = new HashMap<>();
        for (WaterMarkModuleEntity field : fields(module, contentType, new ArrayList<>())) {
            contents.put(field.viewId, (field.viewContentPrefix == null ? "" : field.viewContentPrefix) + field.viewContent);
        }
        return contents;
    }

    /**
     * Puts the edited field in the place of the module's field with its view id; returns its content by view id,
     * or null when the module holds no such field. An added line shows its (edited) title before its value.
     */
    public static HashMap<Integer, String> updateModule(WaterMarkModuleEntity module, WaterMarkModuleEntity field) {
        WaterMarkModuleEntity parent = parentOf(module, field.viewId);
        if (parent == null) {
            return null;
        }
        if (field.viewContentType == 7) {
            titled(field);
        }
        for (int i = 0; i < parent.viewChildren.size(); i++) {
            if (parent.viewChildren.get(i).viewId == field.viewId) {
                parent.viewChildren.set(i, field);
            }
        }
        HashMap<Integer, String> contents = new HashMap<>();
        contents.put(field.viewId, field.viewContent);
        return contents;
    }

    /**
     * Text (and tinted image) colour of the whole module.
     */
    public static WaterMarkModuleEntity applyColor(WaterMarkModuleEntity module, int color) {
        for (WaterMarkModuleEntity node : fields(module, -1, new ArrayList<>())) {
            node.viewTextColor = color;
            if (node.viewImageTint) {
                node.viewImageTintColor = color;
            }
        }
        return module;
    }

    /**
     * Opacity (0-255) of the module's backgrounds.
     */
    public static WaterMarkModuleEntity setBackgroundAlpha(WaterMarkModuleEntity module, int alpha) {
        for (WaterMarkModuleEntity node : fields(module, -1, new ArrayList<>())) {
            if (node.viewBg) {
                node.viewBgAlpha = Math.max(0, Math.min(255, alpha));
            }
        }
        return module;
    }

    /**
     * The group that takes the lines the user adds, null when the template has none.
     */
    public static WaterMarkModuleEntity getChildContainer(WaterMarkModuleEntity module) {
        for (WaterMarkModuleEntity node : fields(module, -1, new ArrayList<>())) {
            if (node.isDefAddContainer) {
                return node;
            }
        }
        return null;
    }

    /**
     * A new line "name：value" (content type 7) styled like the group's last line.
     */
    public static WaterMarkModuleEntity createChildModule(WaterMarkModuleEntity container, String name, String value) {
        WaterMarkModuleEntity line = new WaterMarkModuleEntity(true, 3, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        line.viewLayoutParamsType = 1;
        if (!container.viewChildren.isEmpty()) {
            WaterMarkModuleEntity last = container.viewChildren.get(container.viewChildren.size() - 1);
            line.viewTextSize = last.viewTextSize;
            line.viewTextColor = last.viewTextColor;
            line.viewTextGravity = last.viewTextGravity;
            line.viewTextFront = last.viewTextFront;
        }
        line.viewContentType = 7;
        line.viewContentTitle = name;
        line.viewContent = value;
        return titled(line);
    }

    private static WaterMarkModuleEntity titled(WaterMarkModuleEntity line) {
        line.viewContentPrefix = TextUtils.isEmpty(line.viewContentTitle) ? null : line.viewContentTitle + "：";
        return line;
    }

    public static boolean removeChildModule(WaterMarkModuleEntity module, WaterMarkModuleEntity field) {
        WaterMarkModuleEntity parent = field == null ? null : parentOf(module, field.viewId);
        return parent != null && parent.viewChildren.remove(field);
    }

    /**
     * The nodes of the tree, depth first, of the content type (-1: all).
     */
    private static List<WaterMarkModuleEntity> fields(WaterMarkModuleEntity node, int contentType, List<WaterMarkModuleEntity> out) {
        if (node == null) {
            return out;
        }
        if (contentType == -1 || node.viewContentType == contentType) {
            out.add(node);
        }
        if (node.viewChildren != null) {
            for (WaterMarkModuleEntity child : node.viewChildren) {
                fields(child, contentType, out);
            }
        }
        return out;
    }

    private static WaterMarkModuleEntity parentOf(WaterMarkModuleEntity node, int viewId) {
        for (WaterMarkModuleEntity parent : fields(node, -1, new ArrayList<>())) {
            if (parent.viewChildren != null) {
                for (WaterMarkModuleEntity child : parent.viewChildren) {
                    if (child.viewId == viewId) {
                        return parent;
                    }
                }
            }
        }
        return null;
    }
}
