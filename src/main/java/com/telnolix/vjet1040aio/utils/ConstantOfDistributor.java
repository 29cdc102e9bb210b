/*
 * Build-wide settings held as static constants: the agent build, printer type, branding text, the
 * external-storage folder name, the font asset path and feature flags such as hand-held mode,
 * Chinese printing and combined firmware.
 */
package com.telnolix.vjet1040aio.utils;

public class ConstantOfDistributor {

    //Control các tham số cho từng thiết bị
    public static final EnumApp.BuildOfAgent BUILD_OF_AGENT = EnumApp.BuildOfAgent.Cyklop_CM100;
    public static final String COPY_RIGHT = "COPYRIGHT © BY ACME";
    public static final String PRIVATE_WEBSITE_ADDRESS = "http://www.acme.example";
    public static final String PRIVATE_EMAIL_SUPPORT = "info@acme.example";
    /**
     * The storage utilities read this as the folder under the external storage root that holds the
     * logo, fonts and message history, so changing it points them all at a new, empty location.
     */
    public static final String FOLDER_APPLICATION_NAME = "Acme Printer CM100";
    public static final String FONT_NAME = "fonts/segoe_ui_light.ttf";
    /**
     * This is the only non-final field, so it can be reassigned at runtime, and every reader sees
     * the one shared static value.
     */
    public static EnumApp.TypePrinter TypePrinter = EnumApp.TypePrinter.Vjet1040;
    public static final boolean IS_HAND_HELD = false;
    public static final boolean IS_SUPPORT_PRINT_CHINESE_LANGUAGE = false;//Hỗ trợ in tiếng trung mặc định luôn là tiếng trung ở máy cầm tay
    public static final boolean IS_FLAG_LATIN = true;//Mặc định các model của máy vphone đều đem cờ rập lề hết ra màn hình nhưng nếu cần phải ghi chú này vào xóa cờ rập ở view và chỉ gửi phô ra máy in
    public static final boolean IS_FIRMWARE_COMBINE = true;//Hỗ trợ Firmware gộp click chữ sẽ chuyển đổi thay vì sử dụng nút shift

}
