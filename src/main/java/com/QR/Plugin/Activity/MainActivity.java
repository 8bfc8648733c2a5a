package com.QR.Plugin.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.QR.Dic.Pro.R$id;
import com.QR.Dic.Pro.R$layout;

/**
 * The main screen: the master id, the administrators and the current dictionary file, with the
 * buttons that change them. The stored values and the dialogs come from the subclass.
 */
public abstract class MainActivity extends BaseActivity {
    /** Request code of the file chooser that the name dialog starts. */
    public static int requestCode = 1;

    public abstract void copyUri(Uri uri, String name);

    public abstract void showFilePicker();

    public abstract void showFileList();

    public abstract void showChoiceDialog();

    public abstract void showListEditor();

    public abstract String getHost();

    public abstract String getAdministrators();

    public abstract String readIntroduction();

    public abstract String describeFile();

    public abstract void toggleAdministrator(String rawContent);

    public abstract void toggleHost(String rawValue);

    public abstract String getPath();

    /** Asks for a new dictionary file's name, then offers the chooser that brings the file in. */
    public abstract void showNameDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R$layout.hanmain);
        final EditText hostText = (EditText) findViewById(R$id.HostText);
        final EditText administratorText = (EditText) findViewById(R$id.AdministratorText);
        findViewById(R$id.AddRemovalHost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read when clicked, so whatever is typed at that moment is used.
                toggleHost(hostText.getText().toString());
                refresh();
            }
        });
        findViewById(R$id.AddRemovalAdministrator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleAdministrator(administratorText.getText().toString());
                refresh();
            }
        });
        findViewById(R$id.Importing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNameDialog();
            }
        });
        // the menu of the dictionary pickers and the list editor
        findViewById(R$id.Pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoiceDialog();
            }
        });
        // Fills the shown values once at start; every toggle calls refresh again.
        refresh();
    }

    /**
     * Shows the stored values and the current dictionary file again, after any change.
     */
    public void refresh() {
        ((TextView) findViewById(R$id.HostTextData)).setText(getHost());
        ((TextView) findViewById(R$id.AdministratorTextData)).setText(getAdministrators());
        ((TextView) findViewById(R$id.path)).setText(getPath());
        ((TextView) findViewById(R$id.dicFileAttribute)).setText(describeFile());
        ((TextView) findViewById(R$id.dicIntroduction)).setText(readIntroduction());
    }

    /**
     * The chooser started by the name dialog hands back the picked file, which is copied into
     * the file the name dialog set.
     */
    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A cancelled chooser or one with no data is ignored, and so are results for other request
        // codes.
        if (request == requestCode && result == RESULT_OK && data != null) {
            // The name passed on is the picked Uri written as a string.
            copyUri(data.getData(), data.getDataString());
        }
    }
}
