package com.xml.engineeringcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/** The live fields of the served "工程记录" template: 1001 text, 1002 time, 1003 address, 1004 lng/lat, 1005 altitude, 1006 custom line. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {
    /**
     * Reloaded from record.json before each test, so one test's edits to the fields do not reach
     * the next.
     */
    private WaterMarkModuleEntity module;

    @Before
    public void setUp() throws Exception {
        // The path is relative, so it is resolved against the working directory of the test run.
        module = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/data/watermark/modules/record.json")), "UTF-8"),
                WaterMarkModuleEntity.class);
    }

    private String text(int viewId) {
        // getViewContents maps viewId to displayed text; the field's own content type is passed
        // in.
        return ModuleManager.getViewContents(module, field(viewId).viewContentType).get(viewId);
    }

    private WaterMarkModuleEntity field(int viewId) {
        for (WaterMarkModuleEntity child : module.viewChildren) {
            if (child.viewId == viewId) return child;
        }
        // An id not found at the top level yields the first child of the sixth top-level child,
        // whatever id was asked for.
        return module.viewChildren.get(5).viewChildren.get(0);
    }

    @Test
    public void timeIsTheClockInTheFieldsPattern() {
        String time = text(1002);
        // Expected: the field's prefix, today's date, a space, then the time of day ending in
        // HH:mm.
        assertTrue(time, time.startsWith(field(1002).viewContentPrefix + new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date())));
        assertTrue(time, time.matches(".*\\d\\d:\\d\\d"));
        // Changing the pattern to weekday and hour and re-rendering with type 3 gives text like
        // "星期三 14" under the CHINA locale.
        field(1002).viewContentTimeFormat = new String[]{"EEEE", "HH"};
        ModuleManager.updateItem(module, 3);
        assertTrue(field(1002).viewContent, field(1002).viewContent.matches("星期. \\d\\d"));
    }

    @Test
    public void addressIsThePlaceAfterThePrefixOnceChosen() {
        String template = field(1003).viewContent;
        // With no place chosen, updating leaves the template text unchanged.
        ModuleManager.updateItem(module, 4);
        assertEquals(template, field(1003).viewContent);
        ApiConfig.setPoiName("西湖");
        ApiConfig.setAddressPrefix("浙江省杭州市");
        ModuleManager.updateItem(module, 4);
        // viewContent holds only the place name; the field prefix is added when the text is read
        // through getViewContents.
        assertEquals("西湖", field(1003).viewContent);
        ApiConfig.setPrefixEnabled(true);
        // With the prefix enabled, viewContentLocatePrefix separates the address prefix from the
        // place: "浙江省杭州市·西湖".
        field(1003).viewContentLocatePrefix = "·";
        assertEquals(field(1003).viewContentPrefix + "浙江省杭州市·西湖", text(1003));
    }

    @Test
    public void coordinatesAndAltitudeFollowTheSettings() {
        ApiConfig.setLocation(120.1552, 30.2741);
        // Default format: longitude first, comma-separated, six decimals, e.g. 120.1552 becomes
        // "120.155200".
        assertEquals(field(1004).viewContentPrefix + "120.155200,30.274100", text(1004));
        // Format index 2 gives degrees with hemisphere letters, separated by a space.
        ApiConfig.saveLgLatIndex(2);
        ModuleManager.updateItem(module, 5);
        assertEquals("120.155200°E 30.274100°N", field(1004).viewContent);
        String template = field(1005).viewContent;
        // Altitude keeps the template text until a custom altitude is set; then it shows the value
        // followed by "m".
        ModuleManager.updateItem(module, 6);
        assertEquals(template, field(1005).viewContent);
        ApiConfig.setCustomAltitude("12.5");
        ModuleManager.updateItem(module, 6);
        assertEquals("12.5m", field(1005).viewContent);
    }

    @Test
    public void textAndCustomLinesKeepTheirContentAndLinesAreAddedAndRemoved() {
        // Updating types 1 and 7 must leave the text and custom-line contents as they are.
        for (int type : new int[]{1, 7}) ModuleManager.updateItem(module, type);
        assertEquals("工程记录", field(1001).viewContent);
        assertEquals("施工内容", field(1006).viewContent);
        WaterMarkModuleEntity group = ModuleManager.getChildContainer(module);
        // The new line is not attached to the group; the caller adds it to the group's children.
        WaterMarkModuleEntity line = ModuleManager.createChildModule(group, "天气", "晴");
        assertEquals(7, line.viewContentType);
        assertEquals("天气：", line.viewContentPrefix);
        group.viewChildren.add(line);
        line.viewContent = "多云";
        // updateModule returns the changed texts keyed by viewId.
        HashMap<Integer, String> changed = ModuleManager.updateModule(module, line);
        assertEquals("多云", changed.get(line.viewId));
        assertTrue(ModuleManager.removeChildModule(module, line));
        // Removing a line that is no longer present returns false.
        assertFalse(ModuleManager.removeChildModule(module, line));
    }
}
