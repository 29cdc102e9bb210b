/*
 * Keeps a message history as one serialized ArrayList of MessagesModel in a file inside the
 * application's external-storage folder. The constructor fixes the file name from
 * Global.languageInputInMessage, so GB2312, Russian and all other input each get a separate
 * history. ReadListMessageFromFile deserializes the list. WriteAddListMessageToFile reads the
 * stored list, appends the new messages and rewrites the file, while OverwriteListMessageToFile
 * replaces the file outright. Every method first makes sure the folder exists, and when the file
 * is missing, the write methods create it and then call themselves once to do the write.
 */
package com.telnolix.vjet1040aio.utils;

import android.os.Environment;
import android.util.Log;

import com.telnolix.vjet1040aio.Global;
import com.telnolix.vjet1040aio.model.MessagesModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Class này dùng để lưu lịch sử các tin nhắn gần nhất vào external storage
 * */

public class ReadWriteFileExternalStorage {

    /**
     * The name is chosen once in the constructor; changing Global.languageInputInMessage later
     * does not move an existing instance to another file.
     */
    private String nameFileSaveMessage;

    public ReadWriteFileExternalStorage(){
        if(Global.languageInputInMessage == EnumApp.LanguageInputInMessage.GB2312)
            nameFileSaveMessage = "dataMessageChineseHistory.bin";
        else if(Global.languageInputInMessage == EnumApp.LanguageInputInMessage.Russian)
            nameFileSaveMessage = "dataMessageRussianHistory.bin";
        else
            nameFileSaveMessage = "dataMessageHistory.bin";
    }

    //Function read array list messages from file data bin
    @SuppressWarnings("unchecked")
    public ArrayList<MessagesModel> ReadListMessageFromFile(){
        // This stays null when the folder cannot be made, the file is missing or empty, or reading
        // fails, so callers must treat null as "no history".
        ArrayList<MessagesModel> listMessages = null;

        //Kiểm tra thư mục có tồn tại chưa và tạo nếu cần
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ConstantOfDistributor.FOLDER_APPLICATION_NAME + "/";
        File folder = new File(folderPath);
        if(!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        if(folder.exists() && folder.isDirectory()) {
            //Kiểm tra file có tồn tại chưa và tạo nếu cần
            folderPath += nameFileSaveMessage;
            File file = new File(folderPath);
            // A missing file is created empty so later calls find it, but null is still returned.
            if(file.exists() && file.isFile()){
                try {
                    //Kiểm tra dữ file có dữ liệu ko ? => nếu có thì đọc dữ liệu
                    FileInputStream fis = new FileInputStream(file);
                    // Reads one byte first because ObjectInputStream throws on an empty file,
                    // which has no stream header; -1 means the file is empty, so no
                    // deserialization is tried.
                    int nextByte = fis.read();
                    fis.close();
                    if(nextByte != -1) {
                        // reading from file, the streams close on leaving the block
                        try (FileInputStream fisData = new FileInputStream(file);
                             ObjectInputStream ois = new ObjectInputStream(fisData)) {
                            // The cast checks only for ArrayList, not the element type; any
                            // exception here is caught below and leaves the result null.
                            listMessages = (ArrayList<MessagesModel>) ois.readObject();
                        }
                    }
                } catch (Exception e) {
                    Log.v("Serial Read Error : ",e.getMessage());
                    e.printStackTrace();
                }
            }else {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return listMessages;
    }

    //Function write add array list messages to file data bin
    public boolean WriteAddListMessageToFile(ArrayList<MessagesModel> listMessages){
        // This becomes true only when the serialized list was written without an exception.
        boolean result = false;

        //Kiểm tra thư mục có tồn tại chưa và tạo nếu cần
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ConstantOfDistributor.FOLDER_APPLICATION_NAME + "/";
        File folder = new File(folderPath);
        if(!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        if(folder.exists() && folder.isDirectory()) {
            //Kiểm tra file có tồn tại chưa và tạo nếu cần
            folderPath += nameFileSaveMessage;
            File file = new File(folderPath);
            if(file.exists() && file.isFile()) {
                //Đọc dữ liệu cũ lên và ghi chèn thêm dữ liệu mới rồi ghi trở lại
                ArrayList<MessagesModel> listOldMessages = ReadListMessageFromFile();
                // Old entries come first and the new ones follow, so 3 stored and 2 given writes
                // 5. A null old list, from an empty or unreadable file, means only the given list
                // is written and replaces what was there.
                if (listOldMessages != null) {
                    listOldMessages.addAll(listMessages);
                    listMessages = listOldMessages;
                }
                try {
                    // FileOutputStream truncates the file, so the whole combined list is rewritten
                    // on every append.
                    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
                    oos.writeObject(listMessages);
                    oos.flush();
                    oos.close();
                    result = true;
                } catch (Exception e) {
                    Log.v("Serial Save Error : ",e.getMessage());
                    e.printStackTrace();
                }
            }else {
                try {
                    // After the empty file is created, the recursive call takes the exists branch
                    // once; if createNewFile returns false because the file already exists, result
                    // stays false.
                    if(file.createNewFile())
                        result = WriteAddListMessageToFile(listMessages);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return  result;
    }

    //Function overwrite list message to file
    public boolean OverwriteListMessageToFile(ArrayList<MessagesModel> listMessages){
        // Nothing is read first, unlike the append path, so the given list fully replaces the
        // stored history, and an empty list clears it.
        boolean result = false;

        //Kiểm tra thư mục có tồn tại chưa và tạo nếu cần
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ConstantOfDistributor.FOLDER_APPLICATION_NAME + "/";
        File folder = new File(folderPath);
        if(!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        if(folder.exists() && folder.isDirectory()) {
            //Kiểm tra file có tồn tại chưa và tạo nếu cần
            folderPath += nameFileSaveMessage;
            File file = new File(folderPath);
            if(file.exists() && file.isFile()) {
                try {
                    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
                    oos.writeObject(listMessages);
                    oos.flush();
                    oos.close();
                    result = true;
                } catch (Exception e) {
                    Log.v("Serial Save Error : ",e.getMessage());
                    e.printStackTrace();
                }
            }else {
                try {
                    // The same create-then-recurse step as the append path: one recursive call
                    // writes into the new file, and a false createNewFile leaves result false.
                    if(file.createNewFile())
                        result = OverwriteListMessageToFile(listMessages);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return  result;
    }
}
