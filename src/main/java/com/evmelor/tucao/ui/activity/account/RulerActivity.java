/*
 * Shows the user agreement: init sets the toolbar title, loads the whole text of an asset file
 * into the text view, and passes the app bar to adaptStatusBar.
 */
package com.evmelor.tucao.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RulerActivity extends BaseActivity {
    @Bind(R.id.tv_ruler)
    TextView tvRuler;
    @Bind(R.id.app_bar)
    View view;
    @Override
    public int getLayout() {
        return R.layout.ruler;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setToolbarTitle("用户协议");
        tvRuler.setText(readAsset("user_ruler.txt"));
        adaptStatusBar(view);
    }
    /**
     * Reads the asset one char at a time using the platform default charset; on any exception it
     * prints the trace and returns the empty string, so the screen shows blank text.
     */
    public String readAsset(String fileName) {
        String result = "";
        try {
            InputStream is = getResources().getAssets().open(fileName);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            int ch;
            StringBuffer sb = new StringBuffer();
            while ((ch = br.read()) != -1) {
                sb.append((char) ch);
            }
            br.close();
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
