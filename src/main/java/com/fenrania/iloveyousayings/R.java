package com.fenrania.iloveyousayings;

public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int expand_up=0x7f040001;
        public static final int magnify=0x7f040002;
        public static final int popup_hide=0x7f040003;
        public static final int popup_hide_initial=0x7f040004;
        public static final int popup_show=0x7f040005;
        public static final int shake=0x7f040006;
        public static final int shrink_down=0x7f040007;
        public static final int slide_left=0x7f040008;
        public static final int slide_left_in=0x7f040009;
        public static final int slide_left_out=0x7f04000a;
        public static final int slide_right=0x7f04000b;
        public static final int slide_right_in=0x7f04000c;
        public static final int slide_right_out=0x7f04000d;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int bg_end=0x7f050006;
        public static final int bg_start=0x7f050005;
        public static final int black=0x7f05000d;
        public static final int button_end=0x7f05000a;
        public static final int button_end_temp=0x7f05000c;
        public static final int button_start=0x7f050009;
        public static final int button_start_temp=0x7f05000b;
        public static final int grey=0x7f050010;
        public static final int lightblue=0x7f050011;
        public static final int list_click_end=0x7f050008;
        public static final int list_click_start=0x7f050007;
        public static final int list_divider=0x7f050004;
        public static final int list_sel_end=0x7f050001;
        public static final int list_sel_start=0x7f050000;
        public static final int title_end=0x7f050003;
        public static final int title_start=0x7f050002;
        public static final int transparent=0x7f05000f;
        public static final int white=0x7f05000e;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int android_market=0x7f020001;
        public static final int backg1=0x7f020002;
        public static final int backg10=0x7f020003;
        public static final int backg2=0x7f020004;
        public static final int backg3=0x7f020005;
        public static final int backg4=0x7f020006;
        public static final int backg5=0x7f020007;
        public static final int backg6=0x7f020008;
        public static final int backg7=0x7f020009;
        public static final int backg8=0x7f02000a;
        public static final int backg9=0x7f02000b;
        public static final int bg_btn_next=0x7f02000c;
        public static final int bg_btn_previous=0x7f02000d;
        public static final int bg_calc=0x7f02000e;
        public static final int bg_email=0x7f02000f;
        public static final int bg_settings=0x7f020010;
        public static final int bigstar=0x7f020011;
        public static final int btnleft=0x7f020012;
        public static final int btnleft_clicked=0x7f020013;
        public static final int btnright=0x7f020014;
        public static final int btnright_clicked=0x7f020015;
        public static final int email=0x7f020016;
        public static final int email_clicked=0x7f020017;
        public static final int icon=0x7f020018;
        public static final int push_icon=0x7f020019;
        public static final int settings=0x7f02001a;
        public static final int settings_clicked=0x7f02001b;
    }
    public static final class id {
        public static final int FrameLayout02=0x7f080008;
        public static final int ImageView02=0x7f080009;
        public static final int LinearLayout01=0x7f080002;
        public static final int LinearLayout02=0x7f080004;
        public static final int LinearLayout03=0x7f080003;
        public static final int ScrollView01=0x7f08000e;
        public static final int TextView07=0x7f080005;
        public static final int btnEmail=0x7f080013;
        public static final int btnLeft=0x7f080011;
        public static final int btnRight=0x7f080012;
        public static final int btnSetting=0x7f08000c;
        public static final int flipper=0x7f08000f;
        public static final int frame=0x7f08000a;
        public static final int frmBg=0x7f08000d;
        public static final int imageView=0x7f080000;
        public static final int lnrLayout=0x7f080007;
        public static final int lstSelect=0x7f080006;
        public static final int rate=0x7f080015;
        public static final int similar=0x7f080014;
        public static final int text1=0x7f080010;
        public static final int textView=0x7f080001;
        public static final int txtTitleName=0x7f08000b;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int background=0x7f030001;
        public static final int background_row=0x7f030002;
        public static final int tip=0x7f030003;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
