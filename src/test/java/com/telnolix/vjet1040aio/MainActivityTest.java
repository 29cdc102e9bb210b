/*
 * Checks that starting MainActivity copies every logo and font asset byte for byte into the app
 * folder on Robolectric's simulated external storage. It also checks that a second start leaves an
 * existing copy untouched.
 */
package com.telnolix.vjet1040aio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.os.Environment;

import com.telnolix.vjet1040aio.utils.ConstantOfDistributor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCopiesLogoAndFontsOnceIntoTheAppFolder() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        File app = new File(Environment.getExternalStorageDirectory(), ConstantOfDistributor.FOLDER_APPLICATION_NAME);
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Each asset folder must be non-empty, or the count and byte checks would pass without
        // testing anything; the target folder must hold exactly as many files as the asset folder.
        for (String folder : new String[]{"logo", "fonts"}) {
            String[] names = assets.list(folder);
            assertTrue(folder, names.length > 0);
            assertEquals(names.length, new File(app, folder).list().length);
            for (String name : names) {
                assertArrayEquals(folder + "/" + name, assets.open(folder + "/" + name).readAllBytes(),
                        Files.readAllBytes(new File(app, folder + "/" + name).toPath()));
            }
        }

        // Overwrites the copied font so the second start can show it does not copy again; a fresh
        // copy would put the asset bytes back instead of "changed".
        File font = new File(app, ConstantOfDistributor.FONT_NAME);
        Files.write(font.toPath(), "changed".getBytes());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("changed", new String(Files.readAllBytes(font.toPath())));
    }
}
