/*
 * Exercises the message history store on simulated external storage: reading a missing or empty
 * file, appending, overwriting, and keeping a separate file per input language. The helpers build
 * message lists from strings and turn the lists read back into strings for comparison. The
 * language lives in a shared static, so every test resets it to Latin afterwards.
 */
package com.telnolix.vjet1040aio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.telnolix.vjet1040aio.Global;
import com.telnolix.vjet1040aio.model.MessagesModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadWriteFileExternalStorageTest {

    /**
     * Resolves a history file inside the app folder on external storage, where the store is
     * expected to keep it.
     */
    private static File historyFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), ConstantOfDistributor.FOLDER_APPLICATION_NAME + "/" + name);
    }

    private static ArrayList<MessagesModel> messages(String... texts) {
        ArrayList<MessagesModel> list = new ArrayList<>();
        for (String text : texts) list.add(new MessagesModel(text));
        return list;
    }

    private static List<String> texts(List<MessagesModel> list) {
        List<String> texts = new ArrayList<>();
        for (MessagesModel model : list) texts.add(model.getMessage());
        return texts;
    }

    /**
     * Restores the default so that a language set by one test cannot redirect another test's
     * files.
     */
    @After
    public void resetLanguage() {
        Global.languageInputInMessage = EnumApp.LanguageInputInMessage.Latin;
    }

    /**
     * A missing file reads as null and is created with length 0; a second read of that empty file
     * is still null, not an empty list.
     */
    @Test
    public void readGivesNullAndCreatesTheFileWhenMissingThenNullWhenEmpty() {
        ReadWriteFileExternalStorage storage = new ReadWriteFileExternalStorage();
        File file = historyFile("dataMessageHistory.bin");

        assertNull(storage.ReadListMessageFromFile());
        assertTrue(file.isFile());
        assertEquals(0, file.length());
        assertNull(storage.ReadListMessageFromFile());
    }

    /**
     * Appending to a missing file creates it; appending two more items then gives three, with the
     * old item first and the new ones after it in order.
     */
    @Test
    public void appendWritesTheFirstSaveIntoTheMissingFileThenAddsToTheSavedList() {
        ReadWriteFileExternalStorage storage = new ReadWriteFileExternalStorage();

        assertTrue(storage.WriteAddListMessageToFile(messages("LOT 1")));
        assertEquals(Arrays.asList("LOT 1"), texts(storage.ReadListMessageFromFile()));

        assertTrue(storage.WriteAddListMessageToFile(messages("LOT 2", "EXP 2027")));
        assertEquals(Arrays.asList("LOT 1", "LOT 2", "EXP 2027"), texts(storage.ReadListMessageFromFile()));
    }

    /**
     * Overwriting drops both earlier entries and leaves only the new one.
     */
    @Test
    public void overwriteReplacesTheSavedList() {
        ReadWriteFileExternalStorage storage = new ReadWriteFileExternalStorage();
        storage.WriteAddListMessageToFile(messages("old 1", "old 2"));

        assertTrue(storage.OverwriteListMessageToFile(messages("new")));
        assertEquals(Arrays.asList("new"), texts(storage.ReadListMessageFromFile()));
    }

    /**
     * The language is set before each storage is created and used; the second loop proves each
     * file holds only its own entry, so Russian reads back just "Russian".
     */
    @Test
    public void eachInputLanguageKeepsItsOwnHistoryFile() {
        String[][] cases = {
                {"GB2312", "dataMessageChineseHistory.bin"},
                {"Russian", "dataMessageRussianHistory.bin"},
                {"Latin", "dataMessageHistory.bin"},
        };
        for (String[] c : cases) {
            Global.languageInputInMessage = EnumApp.LanguageInputInMessage.valueOf(c[0]);
            ReadWriteFileExternalStorage storage = new ReadWriteFileExternalStorage();
            storage.ReadListMessageFromFile();
            assertTrue(c[1], historyFile(c[1]).isFile());
            storage.WriteAddListMessageToFile(messages(c[0]));
        }
        for (String[] c : cases) {
            Global.languageInputInMessage = EnumApp.LanguageInputInMessage.valueOf(c[0]);
            assertEquals(Arrays.asList(c[0]), texts(new ReadWriteFileExternalStorage().ReadListMessageFromFile()));
        }
    }
}
