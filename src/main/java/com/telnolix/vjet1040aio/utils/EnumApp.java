/*
 * Groups the app's fixed choices: agent build, printer type and message input language.
 */
package com.telnolix.vjet1040aio.utils;

public class EnumApp {

    public enum BuildOfAgent {
        Cyklop_CM100
    }

    public enum TypePrinter {
        Vjet1040
    }

    public enum LanguageInputInMessage {
        Latin,
        GB2312,
        Russian
    }
}
