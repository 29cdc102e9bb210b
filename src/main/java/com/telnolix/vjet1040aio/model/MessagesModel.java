/*
 * Holds one message text that is set at construction and cannot be changed afterwards; the class
 * implements Serializable.
 */
package com.telnolix.vjet1040aio.model;

import java.io.Serializable;

public class MessagesModel implements Serializable {

    private String message;

    public MessagesModel(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
