/*
 * Prepares the application's folder on external storage and fills it with the logo and fonts asset
 * folders on first run. CreateDirectoryApplication builds the path from the storage root and
 * FOLDER_APPLICATION_NAME and creates the folder. For each of the two subfolders it then creates
 * the subfolder and copies the matching asset folder through CopyAssets, which streams each asset
 * file with copyFile. The Context given to the constructor supplies the AssetManager.
 */
package com.telnolix.vjet1040aio.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class kiểm tra và tạo thư mục, copy toàn bộ file trong khu vực project sang thư mục external
 * */

public class CreateDirectoryAndCopyFileToExternalStorage {

    /**
     * This is used only for getAssets(), so it must be non-null before CreateDirectoryApplication
     * runs.
     */
    private Context mContext;

    public CreateDirectoryAndCopyFileToExternalStorage(Context context){
        this.mContext = context;
    }

    public void CreateDirectoryApplication(){
        //Check và tạo thư mục trong external storage để lưu các thông tin về phần mềm
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ConstantOfDistributor.FOLDER_APPLICATION_NAME + "/";
        File folder = new File(folderPath);
        // The result of mkdirs is not checked; the next test reads the folder state again, so if
        // creation failed, none of the subfolder work runs.
        if(!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        if(folder.exists() && folder.isDirectory()) {
            //Kiểm tra lấy thư mục Logo trong thư mục Assets
            folderPath += "logo";
            File folderLogo = new File(folderPath);
            // Assets are copied only when the subfolder is created here; an existing subfolder,
            // even an empty or partial one, is left as it is, so changed assets are not refreshed.
            if(!folderLogo.exists() || !folderLogo.isDirectory()) {
                folderLogo.mkdirs();
                CopyAssets("logo",folderPath);
            }
            //Kiểm tra lấy thư mục Fonts trong thư mục Assets
            folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ConstantOfDistributor.FOLDER_APPLICATION_NAME + "/" + "fonts";
            File folderFonts = new File(folderPath);
            if(!folderFonts.exists() || !folderFonts.isDirectory()) {
                folderFonts.mkdirs();
                CopyAssets("fonts",folderPath);
            }
        }
    }

    /**
     * Copies each entry listed directly under the asset folder into the destination and overwrites
     * files with the same name; a failure on one file is logged and the loop goes on to the next.
     */
    private void CopyAssets(String folderSource, String folderDestination) {
        AssetManager assetManager = mContext.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(folderSource);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        // When list throws, the error is logged and files stays null, so nothing is copied.
        if(files == null) {
            return;
        }
        for(String filename : files) {
            System.out.println("File name => "+filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(folderSource+"/"+filename);
                out = new FileOutputStream(folderDestination +"/"+ filename);
                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch(Exception e) {
                Log.e("tag", e.getMessage());
            } finally {
                // This also runs after a successful copy, when both streams are already closed.
                try {
                    if(in != null) in.close();
                    if(out != null) out.close();
                } catch(IOException e) {
                    Log.e("tag", e.getMessage());
                }
            }
        }
    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read;
        // for example, a 2500-byte file goes out as 1024, 1024 and 452.
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }
}
