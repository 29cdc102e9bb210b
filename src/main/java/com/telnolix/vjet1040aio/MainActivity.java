/*
 * Starts the app's single screen and, on every creation, has the storage helper prepare the
 * application folder and its files on external storage.
 */
package com.telnolix.vjet1040aio;

import android.app.Activity;
import android.os.Bundle;

import com.telnolix.vjet1040aio.utils.CreateDirectoryAndCopyFileToExternalStorage;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CreateDirectoryAndCopyFileToExternalStorage(this).CreateDirectoryApplication();
    }
}
