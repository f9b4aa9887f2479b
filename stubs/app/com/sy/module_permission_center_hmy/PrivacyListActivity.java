// Stand-in for the permission-center module, which is not part of this project: a screen that
// lists one of the privacy lists the app keeps as "WEB_PRIVACY_DATA".
package com.sy.module_permission_center_hmy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

public abstract class PrivacyListActivity extends Activity {
    /** The title, and the list's name in "WEB_PRIVACY_DATA". */
    protected abstract String[] titleAndList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titleAndList = titleAndList();
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(32, 32, 32, 32);
        addText(list, titleAndList[0]);
        String data = MMKV.defaultMMKV().decodeString("WEB_PRIVACY_DATA", "{}");
        JsonElement entries = JsonParser.parseString(data).getAsJsonObject().get(titleAndList[1]);
        if (entries == null || entries.getAsJsonArray().size() == 0) {
            addText(list, "暂无");
        } else {
            for (JsonElement entry : entries.getAsJsonArray()) {
                addText(list, entry.isJsonPrimitive() ? entry.getAsString() : entry.toString());
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void addText(LinearLayout list, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(0, 16, 0, 16);
        list.addView(view);
    }
}
