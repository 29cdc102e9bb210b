/*
 * Keeps one mutable, process-wide input language, Latin by default, which selects the message
 * history file that is read and written.
 */
package com.telnolix.vjet1040aio;

import com.telnolix.vjet1040aio.utils.EnumApp;

public class Global {

    //Ngôn ngữ nhập tin nhắn hiện tại, chọn file lịch sử tin nhắn
    public static EnumApp.LanguageInputInMessage languageInputInMessage = EnumApp.LanguageInputInMessage.Latin;
}
