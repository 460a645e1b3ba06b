package net.pubnative.lite.sdk.viewability;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f040041;
    public static final int font = 0x7f0402df;
    public static final int fontProviderAuthority = 0x7f0402e1;
    public static final int fontProviderCerts = 0x7f0402e2;
    public static final int fontProviderFetchStrategy = 0x7f0402e4;
    public static final int fontProviderFetchTimeout = 0x7f0402e5;
    public static final int fontProviderPackage = 0x7f0402e6;
    public static final int fontProviderQuery = 0x7f0402e7;
    public static final int fontStyle = 0x7f0402e9;
    public static final int fontVariationSettings = 0x7f0402ea;
    public static final int fontWeight = 0x7f0402eb;
    public static final int ttcIndex = 0x7f0406b3;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0604ac;
    public static final int notification_icon_bg_color = 0x7f0604ad;
    public static final int ripple_material_light = 0x7f060665;
    public static final int secondary_text_default_material_light = 0x7f060667;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f0700b1;
    public static final int compat_button_inset_vertical_material = 0x7f0700b2;
    public static final int compat_button_padding_horizontal_material = 0x7f0700b3;
    public static final int compat_button_padding_vertical_material = 0x7f0700b4;
    public static final int compat_control_corner_material = 0x7f0700b5;
    public static final int compat_notification_large_icon_max_height = 0x7f0700b6;
    public static final int compat_notification_large_icon_max_width = 0x7f0700b7;
    public static final int notification_action_icon_size = 0x7f0703ed;
    public static final int notification_action_text_size = 0x7f0703ee;
    public static final int notification_big_circle_margin = 0x7f0703ef;
    public static final int notification_content_margin_start = 0x7f0703f0;
    public static final int notification_large_icon_height = 0x7f0703f3;
    public static final int notification_large_icon_width = 0x7f0703f4;
    public static final int notification_main_column_padding_top = 0x7f0703f5;
    public static final int notification_media_narrow_margin = 0x7f0703f6;
    public static final int notification_right_icon_size = 0x7f0703f7;
    public static final int notification_right_side_padding_top = 0x7f0703f8;
    public static final int notification_small_icon_background_padding = 0x7f0703f9;
    public static final int notification_small_icon_size_as_large = 0x7f0703fa;
    public static final int notification_subtext_size = 0x7f0703fb;
    public static final int notification_top_pad = 0x7f0703fc;
    public static final int notification_top_pad_large_text = 0x7f0703fd;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f0806fe;
    public static final int notification_bg = 0x7f0806ff;
    public static final int notification_bg_low = 0x7f080700;
    public static final int notification_bg_low_normal = 0x7f080701;
    public static final int notification_bg_low_pressed = 0x7f080702;
    public static final int notification_bg_normal = 0x7f080703;
    public static final int notification_bg_normal_pressed = 0x7f080704;
    public static final int notification_icon_background = 0x7f080705;
    public static final int notification_template_icon_bg = 0x7f080707;
    public static final int notification_template_icon_low_bg = 0x7f080708;
    public static final int notification_tile_bg = 0x7f080709;
    public static final int notify_panel_notification_icon_bg = 0x7f08070a;

    private drawable() {}
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 0x7f0a001e;
    public static final int accessibility_custom_action_0 = 0x7f0a001f;
    public static final int accessibility_custom_action_1 = 0x7f0a0020;
    public static final int accessibility_custom_action_10 = 0x7f0a0021;
    public static final int accessibility_custom_action_11 = 0x7f0a0022;
    public static final int accessibility_custom_action_12 = 0x7f0a0023;
    public static final int accessibility_custom_action_13 = 0x7f0a0024;
    public static final int accessibility_custom_action_14 = 0x7f0a0025;
    public static final int accessibility_custom_action_15 = 0x7f0a0026;
    public static final int accessibility_custom_action_16 = 0x7f0a0027;
    public static final int accessibility_custom_action_17 = 0x7f0a0028;
    public static final int accessibility_custom_action_18 = 0x7f0a0029;
    public static final int accessibility_custom_action_19 = 0x7f0a002a;
    public static final int accessibility_custom_action_2 = 0x7f0a002b;
    public static final int accessibility_custom_action_20 = 0x7f0a002c;
    public static final int accessibility_custom_action_21 = 0x7f0a002d;
    public static final int accessibility_custom_action_22 = 0x7f0a002e;
    public static final int accessibility_custom_action_23 = 0x7f0a002f;
    public static final int accessibility_custom_action_24 = 0x7f0a0030;
    public static final int accessibility_custom_action_25 = 0x7f0a0031;
    public static final int accessibility_custom_action_26 = 0x7f0a0032;
    public static final int accessibility_custom_action_27 = 0x7f0a0033;
    public static final int accessibility_custom_action_28 = 0x7f0a0034;
    public static final int accessibility_custom_action_29 = 0x7f0a0035;
    public static final int accessibility_custom_action_3 = 0x7f0a0036;
    public static final int accessibility_custom_action_30 = 0x7f0a0037;
    public static final int accessibility_custom_action_31 = 0x7f0a0038;
    public static final int accessibility_custom_action_4 = 0x7f0a0039;
    public static final int accessibility_custom_action_5 = 0x7f0a003a;
    public static final int accessibility_custom_action_6 = 0x7f0a003b;
    public static final int accessibility_custom_action_7 = 0x7f0a003c;
    public static final int accessibility_custom_action_8 = 0x7f0a003d;
    public static final int accessibility_custom_action_9 = 0x7f0a003e;
    public static final int action_container = 0x7f0a004c;
    public static final int action_divider = 0x7f0a004e;
    public static final int action_image = 0x7f0a004f;
    public static final int action_text = 0x7f0a0056;
    public static final int actions = 0x7f0a0058;
    public static final int async = 0x7f0a00f5;
    public static final int blocking = 0x7f0a011c;
    public static final int chronometer = 0x7f0a0289;
    public static final int dialog_button = 0x7f0a030e;
    public static final int forever = 0x7f0a03fb;
    public static final int icon = 0x7f0a04ea;
    public static final int icon_group = 0x7f0a04fe;
    public static final int info = 0x7f0a051a;
    public static final int italic = 0x7f0a0550;
    public static final int line1 = 0x7f0a05af;
    public static final int line3 = 0x7f0a05b0;
    public static final int normal = 0x7f0a07fe;
    public static final int notification_background = 0x7f0a0804;
    public static final int notification_main_column = 0x7f0a0815;
    public static final int notification_main_column_container = 0x7f0a0816;
    public static final int right_icon = 0x7f0a0a4c;
    public static final int right_side = 0x7f0a0a4d;
    public static final int tag_accessibility_actions = 0x7f0a0b99;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0b9a;
    public static final int tag_accessibility_heading = 0x7f0a0b9b;
    public static final int tag_accessibility_pane_title = 0x7f0a0b9c;
    public static final int tag_screen_reader_focusable = 0x7f0a0ba3;
    public static final int tag_transition_group = 0x7f0a0ba8;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0ba9;
    public static final int tag_unhandled_key_listeners = 0x7f0a0baa;
    public static final int text = 0x7f0a0bb3;
    public static final int text2 = 0x7f0a0bb4;
    public static final int time = 0x7f0a0bef;
    public static final int title = 0x7f0a0bf2;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b005a;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 0x7f0d0106;
    public static final int notification_action = 0x7f0d02a4;
    public static final int notification_action_tombstone = 0x7f0d02a5;
    public static final int notification_template_custom_big = 0x7f0d02ad;
    public static final int notification_template_icon_group = 0x7f0d02ae;
    public static final int notification_template_part_chronometer = 0x7f0d02b2;
    public static final int notification_template_part_time = 0x7f0d02b3;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f130735;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f1402d8;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1402d9;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1402db;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1402de;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f1402e0;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f14045a;
    public static final int Widget_Compat_NotificationActionText = 0x7f14045b;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_lStar = 4;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] ColorStateListItem = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f040041,
        0x7f04035d
    };
    public static final int[] FontFamily = {
        0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4,
        0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8
    };
    public static final int[] FontFamilyFont = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
        0x01010570, 0x7f0402df, 0x7f0402e9, 0x7f0402ea,
        0x7f0402eb, 0x7f0406b3
    };
    public static final int[] GradientColor = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] GradientColorItem = {
        0x010101a5, 0x01010514
    };

    private styleable() {}
  }
}
