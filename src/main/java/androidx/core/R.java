package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f030027;
    public static final int font = 0x7f0300d7;
    public static final int fontProviderAuthority = 0x7f0300d9;
    public static final int fontProviderCerts = 0x7f0300da;
    public static final int fontProviderFetchStrategy = 0x7f0300db;
    public static final int fontProviderFetchTimeout = 0x7f0300dc;
    public static final int fontProviderPackage = 0x7f0300dd;
    public static final int fontProviderQuery = 0x7f0300de;
    public static final int fontStyle = 0x7f0300df;
    public static final int fontVariationSettings = 0x7f0300e0;
    public static final int fontWeight = 0x7f0300e1;
    public static final int ttcIndex = 0x7f030208;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f05006b;
    public static final int notification_icon_bg_color = 0x7f05006c;
    public static final int ripple_material_light = 0x7f050076;
    public static final int secondary_text_default_material_light = 0x7f050078;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f06004e;
    public static final int compat_button_inset_vertical_material = 0x7f06004f;
    public static final int compat_button_padding_horizontal_material = 0x7f060050;
    public static final int compat_button_padding_vertical_material = 0x7f060051;
    public static final int compat_control_corner_material = 0x7f060052;
    public static final int compat_notification_large_icon_max_height = 0x7f060053;
    public static final int compat_notification_large_icon_max_width = 0x7f060054;
    public static final int notification_action_icon_size = 0x7f0600c1;
    public static final int notification_action_text_size = 0x7f0600c2;
    public static final int notification_big_circle_margin = 0x7f0600c3;
    public static final int notification_content_margin_start = 0x7f0600c4;
    public static final int notification_large_icon_height = 0x7f0600c5;
    public static final int notification_large_icon_width = 0x7f0600c6;
    public static final int notification_main_column_padding_top = 0x7f0600c7;
    public static final int notification_media_narrow_margin = 0x7f0600c8;
    public static final int notification_right_icon_size = 0x7f0600c9;
    public static final int notification_right_side_padding_top = 0x7f0600ca;
    public static final int notification_small_icon_background_padding = 0x7f0600cb;
    public static final int notification_small_icon_size_as_large = 0x7f0600cc;
    public static final int notification_subtext_size = 0x7f0600cd;
    public static final int notification_top_pad = 0x7f0600ce;
    public static final int notification_top_pad_large_text = 0x7f0600cf;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f07006d;
    public static final int notification_bg = 0x7f07006e;
    public static final int notification_bg_low = 0x7f07006f;
    public static final int notification_bg_low_normal = 0x7f070070;
    public static final int notification_bg_low_pressed = 0x7f070071;
    public static final int notification_bg_normal = 0x7f070072;
    public static final int notification_bg_normal_pressed = 0x7f070073;
    public static final int notification_icon_background = 0x7f070074;
    public static final int notification_template_icon_bg = 0x7f070075;
    public static final int notification_template_icon_low_bg = 0x7f070076;
    public static final int notification_tile_bg = 0x7f070077;
    public static final int notify_panel_notification_icon_bg = 0x7f070078;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f08000d;
    public static final int action_divider = 0x7f08000f;
    public static final int action_image = 0x7f080010;
    public static final int action_text = 0x7f080017;
    public static final int actions = 0x7f080018;
    public static final int async = 0x7f08001f;
    public static final int blocking = 0x7f080023;
    public static final int chronometer = 0x7f08002e;
    public static final int forever = 0x7f080056;
    public static final int icon = 0x7f08005d;
    public static final int icon_group = 0x7f08005e;
    public static final int info = 0x7f080061;
    public static final int italic = 0x7f080065;
    public static final int line1 = 0x7f08006a;
    public static final int line3 = 0x7f08006b;
    public static final int notification_background = 0x7f08007e;
    public static final int notification_main_column = 0x7f08007f;
    public static final int notification_main_column_container = 0x7f080080;
    public static final int normal = 0x7f08007d;
    public static final int right_icon = 0x7f08008d;
    public static final int right_side = 0x7f08008e;
    public static final int tag_transition_group = 0x7f0800e0;
    public static final int tag_unhandled_key_event_manager = 0x7f0800e1;
    public static final int tag_unhandled_key_listeners = 0x7f0800e2;
    public static final int text = 0x7f0800e3;
    public static final int text2 = 0x7f0800e4;
    public static final int time = 0x7f0800f6;
    public static final int title = 0x7f0800f7;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f09000e;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0b0030;
    public static final int notification_action_tombstone = 0x7f0b0031;
    public static final int notification_template_custom_big = 0x7f0b0032;
    public static final int notification_template_icon_group = 0x7f0b0033;
    public static final int notification_template_part_chronometer = 0x7f0b0034;
    public static final int notification_template_part_time = 0x7f0b0035;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f0e0062;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0f0119;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0f011a;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f011b;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0f011c;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0f011d;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01c3;
    public static final int Widget_Compat_NotificationActionText = 0x7f0f01c4;

    private style() {}
  }

  public static final class styleable {
    /**<p>The <code>ColorStateListItem</code> has the following attributes:</p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #ColorStateListItem_alpha androidx.core:alpha}</code></td><td></td></tr>
    <tr><td><code>{@link #ColorStateListItem_android_alpha android:alpha}</code></td><td></td></tr>
    <tr><td><code>{@link #ColorStateListItem_android_color android:color}</code></td><td></td></tr>
    </table>
    @see #ColorStateListItem_alpha
    @see #ColorStateListItem_android_alpha
    @see #ColorStateListItem_android_color
   */
    public static final int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x7f030027
    };
    /** 
     * <p>This symbol is the offset where the {@link androidx.core.R.attr#alpha}
     * attribute's value can be found in the {@link #ColorStateListItem} array.
     *
     * @attr name androidx.core:alpha
  */
    public static final int ColorStateListItem_alpha = 2;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#alpha}
     * attribute's value can be found in the {@link #ColorStateListItem} array.
     *
     * @attr name android:alpha
     */
    public static final int ColorStateListItem_android_alpha = 1;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#color}
     * attribute's value can be found in the {@link #ColorStateListItem} array.
     *
     * @attr name android:color
     */
    public static final int ColorStateListItem_android_color = 0;
    /**<p>The <code>FontFamilyFont</code> has the following attributes:</p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #FontFamilyFont_android_font android:font}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_android_fontStyle android:fontStyle}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_android_fontVariationSettings android:fontVariationSettings}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_android_fontWeight android:fontWeight}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_android_ttcIndex android:ttcIndex}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_font androidx.core:font}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_fontStyle androidx.core:fontStyle}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_fontVariationSettings androidx.core:fontVariationSettings}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_fontWeight androidx.core:fontWeight}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamilyFont_ttcIndex androidx.core:ttcIndex}</code></td><td></td></tr>
    </table>
    @see #FontFamilyFont_android_font
    @see #FontFamilyFont_android_fontStyle
    @see #FontFamilyFont_android_fontVariationSettings
    @see #FontFamilyFont_android_fontWeight
    @see #FontFamilyFont_android_ttcIndex
    @see #FontFamilyFont_font
    @see #FontFamilyFont_fontStyle
    @see #FontFamilyFont_fontVariationSettings
    @see #FontFamilyFont_fontWeight
    @see #FontFamilyFont_ttcIndex
   */
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f0300d7, 0x7f0300df, 0x7f0300e0,
      0x7f0300e1, 0x7f030208
    };
    /**
     * @attr name android:font
     */
    public static final int FontFamilyFont_android_font = 0;
    /**
     * @attr name android:fontStyle
     */
    public static final int FontFamilyFont_android_fontStyle = 2;
    /**
     * @attr name android:fontVariationSettings
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    /**
     * @attr name android:fontWeight
     */
    public static final int FontFamilyFont_android_fontWeight = 1;
    /**
     * @attr name android:ttcIndex
     */
    public static final int FontFamilyFont_android_ttcIndex = 3;
    /**
     * @attr name androidx.core:font
     */
    public static final int FontFamilyFont_font = 5;
    /**
     * @attr name androidx.core:fontStyle
     */
    public static final int FontFamilyFont_fontStyle = 6;
    /**
     * @attr name androidx.core:fontVariationSettings
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;
    /**
     * @attr name androidx.core:fontWeight
     */
    public static final int FontFamilyFont_fontWeight = 8;
    /**
     * @attr name androidx.core:ttcIndex
     */
    public static final int FontFamilyFont_ttcIndex = 9;
    /**<p>The <code>FontFamily</code> has the following attributes:</p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #FontFamily_fontProviderAuthority androidx.core:fontProviderAuthority}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamily_fontProviderCerts androidx.core:fontProviderCerts}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy androidx.core:fontProviderFetchStrategy}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout androidx.core:fontProviderFetchTimeout}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamily_fontProviderPackage androidx.core:fontProviderPackage}</code></td><td></td></tr>
    <tr><td><code>{@link #FontFamily_fontProviderQuery androidx.core:fontProviderQuery}</code></td><td></td></tr>
    </table>
    @see #FontFamily_fontProviderAuthority
    @see #FontFamily_fontProviderCerts
    @see #FontFamily_fontProviderFetchStrategy
    @see #FontFamily_fontProviderFetchTimeout
    @see #FontFamily_fontProviderPackage
    @see #FontFamily_fontProviderQuery
   */
    public static final int[] FontFamily = {
      0x7f0300d9, 0x7f0300da, 0x7f0300db, 0x7f0300dc,
      0x7f0300dd, 0x7f0300de
    };
    /** 
     * @attr name androidx.core:fontProviderAuthority
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    /** 
     * @attr name androidx.core:fontProviderCerts
     */
    public static final int FontFamily_fontProviderCerts = 1;
    /** 
     * @attr name androidx.core:fontProviderFetchStrategy
     */
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    /** 
     * @attr name androidx.core:fontProviderFetchTimeout
     */
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    /** 
     * @attr name androidx.core:fontProviderPackage
     */
    public static final int FontFamily_fontProviderPackage = 4;
    /** 
     * @attr name androidx.core:fontProviderQuery
     */
    public static final int FontFamily_fontProviderQuery = 5;
    /**<p>The <code>GradientColorItem</code> has the following attributes:</p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #GradientColorItem_android_color android:color}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColorItem_android_offset android:offset}</code></td><td></td></tr>
    </table>
    @see #GradientColorItem_android_color
    @see #GradientColorItem_android_offset
   */
    public static final int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#color}
     * attribute's value can be found in the {@link #GradientColorItem} array.
     *
     * @attr name android:color
     */
    public static final int GradientColorItem_android_color = 0;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#offset}
     * attribute's value can be found in the {@link #GradientColorItem} array.
     *
     * @attr name android:offset
     */
    public static final int GradientColorItem_android_offset = 1;
    /**<p>The <code>GradientColor</code> has the following attributes:</p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link #GradientColor_android_centerColor android:centerColor}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_centerX android:centerX}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_centerY android:centerY}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_endColor android:endColor}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_endX android:endX}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_endY android:endY}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_gradientRadius android:gradientRadius}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_startColor android:startColor}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_startX android:startX}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_startY android:startY}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_tileMode android:tileMode}</code></td><td></td></tr>
    <tr><td><code>{@link #GradientColor_android_type android:type}</code></td><td></td></tr>
    </table>
    @see #GradientColor_android_centerColor
    @see #GradientColor_android_centerX
    @see #GradientColor_android_centerY
    @see #GradientColor_android_endColor
    @see #GradientColor_android_endX
    @see #GradientColor_android_endY
    @see #GradientColor_android_gradientRadius
    @see #GradientColor_android_startColor
    @see #GradientColor_android_startX
    @see #GradientColor_android_startY
    @see #GradientColor_android_tileMode
    @see #GradientColor_android_type
   */
    public static final int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#centerColor}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:centerColor
     */
    public static final int GradientColor_android_centerColor = 7;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#centerX}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:centerX
     */
    public static final int GradientColor_android_centerX = 3;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#centerY}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:centerY
     */
    public static final int GradientColor_android_centerY = 4;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#endColor}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:endColor
     */
    public static final int GradientColor_android_endColor = 1;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#endX}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:endX
     */
    public static final int GradientColor_android_endX = 10;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#endY}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:endY
     */
    public static final int GradientColor_android_endY = 11;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#gradientRadius}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:gradientRadius
     */
    public static final int GradientColor_android_gradientRadius = 5;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#startColor}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:startColor
     */
    public static final int GradientColor_android_startColor = 0;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#startX}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:startX
     */
    public static final int GradientColor_android_startX = 8;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#startY}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:startY
     */
    public static final int GradientColor_android_startY = 9;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#tileMode}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:tileMode
     */
    public static final int GradientColor_android_tileMode = 6;
    /** 
     * <p>This symbol is the offset where the {@link android.R.attr#type}
     * attribute's value can be found in the {@link #GradientColor} array.
     *
     * @attr name android:type
     */
    public static final int GradientColor_android_type = 2;

    private styleable() {}
  }
}
