package taltavio.bujanganomifree;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int hold=0x7f040002;
        public static final int layout_opening=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int white=0x7f080000;
    }
    public static final class dimen {
        public static final int comic_button_height=0x7f060000;
        public static final int comic_button_width=0x7f060001;
        public static final int wp_480_thumb_height=0x7f060002;
        public static final int wp_480_thumb_width=0x7f060003;
        public static final int wp_800_thumb_height=0x7f060004;
        public static final int wp_800_thumb_width=0x7f060005;
    }
    public static final class drawable {
        public static final int background_grey=0x7f020000;
        public static final int background_white=0x7f020001;
        public static final int bujang_anom1_cover=0x7f020002;
        public static final int bullet_number_read_taltavio=0x7f020003;
        public static final int bullet_number_wallpaper=0x7f020004;
        public static final int button_arrow_kanan=0x7f020005;
        public static final int button_arrow_kanan_aktif=0x7f020006;
        public static final int button_arrow_kanan_non_aktif=0x7f020007;
        public static final int button_arrow_kiri=0x7f020008;
        public static final int button_arrow_kiri_aktif=0x7f020009;
        public static final int button_arrow_kiri_non_aktif=0x7f02000a;
        public static final int button_baca_bahasa=0x7f02000b;
        public static final int button_baca_english=0x7f02000c;
        public static final int button_back_a=0x7f02000d;
        public static final int button_back_b=0x7f02000e;
        public static final int button_english_a=0x7f02000f;
        public static final int button_english_b=0x7f020010;
        public static final int button_free_wallpaper_a=0x7f020011;
        public static final int button_free_wallpaper_b=0x7f020012;
        public static final int button_indonesian_a=0x7f020013;
        public static final int button_indonesian_b=0x7f020014;
        public static final int button_main_menu=0x7f020015;
        public static final int button_main_menu_a=0x7f020016;
        public static final int button_main_menu_b=0x7f020017;
        public static final int button_save_as_wallpaper_a=0x7f020018;
        public static final int button_save_as_wallpaper_b=0x7f020019;
        public static final int button_skip_intro_a=0x7f02001a;
        public static final int button_skip_intro_b=0x7f02001b;
        public static final int button_wallpaper=0x7f02001c;
        public static final int button_wallpaper_page_1=0x7f02001d;
        public static final int button_wallpaper_page_number_1_a=0x7f02001e;
        public static final int button_wallpaper_page_number_1_b=0x7f02001f;
        public static final int button_wallpaper_page_number_2_a=0x7f020020;
        public static final int button_wallpaper_page_number_2_b=0x7f020021;
        public static final int button_wallpaper_page_number_3_a=0x7f020022;
        public static final int button_wallpaper_page_number_3_b=0x7f020023;
        public static final int icon=0x7f020024;
        public static final int logo_jagoan_comic=0x7f020025;
        public static final int main_background=0x7f020026;
        public static final int thumbnail_wallpaper_1_small=0x7f020027;
        public static final int thumbnail_wallpaper_blank=0x7f020028;
        public static final int tips_touch_the_images_for_large=0x7f020029;
        public static final int tips_use_your_finger_to_zomm_in_out=0x7f02002a;
        public static final int toolbar_atas=0x7f02002b;
        public static final int toolbar_atas_read_taltavio=0x7f02002c;
        public static final int wallpaper_1=0x7f02002d;
        public static final int wallpaper_preview_1=0x7f02002e;
        public static final int wallpaper_save_as1=0x7f02002f;
        public static final int wallpaper_save_as2=0x7f020030;
        public static final int wallpaper_save_as3=0x7f020031;
        public static final int wallpaper_save_as4=0x7f020032;
        public static final int wallpaper_thumbnail1=0x7f020033;
        public static final int wallpaper_thumbnail2=0x7f020034;
        public static final int wallpaper_thumbnail3=0x7f020035;
        public static final int wallpaper_thumbnail4=0x7f020036;
        public static final int wallpaper_thumbnail_1=0x7f020037;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f090005;
        public static final int MainLayout=0x7f090000;
        public static final int ad=0x7f09000c;
        public static final int gallNumber=0x7f090009;
        public static final int gallPage=0x7f09000b;
        public static final int gridview=0x7f090010;
        public static final int imageView=0x7f090004;
        public static final int imgBtnBacaBahasa=0x7f090001;
        public static final int imgBtnBacaEnglish=0x7f090002;
        public static final int imgBtnMainMenu=0x7f090006;
        public static final int imgBtnPage1=0x7f09000e;
        public static final int imgBtnPageLeft=0x7f090008;
        public static final int imgBtnPageRight=0x7f09000a;
        public static final int imgBtnWallpaper=0x7f090003;
        public static final int labelEdition=0x7f090007;
        public static final int llWallpaper=0x7f09000d;
        public static final int wallpaperView=0x7f09000f;
    }
    public static final class integer {
        public static final int default_height=0x7f050001;
        public static final int default_width=0x7f050000;
        public static final int page_480_textsize=0x7f050005;
        public static final int page_480_width=0x7f050003;
        public static final int page_800_textsize=0x7f050004;
        public static final int page_800_width=0x7f050002;
    }
    public static final class layout {
        public static final int main_menu=0x7f030000;
        public static final int opening=0x7f030001;
        public static final int view_comic=0x7f030002;
        public static final int wallpaper_list=0x7f030003;
    }
    public static final class string {
        public static final int admob_unit_id=0x7f070003;
        public static final int app_name=0x7f070001;
        public static final int playing=0x7f070002;
        public static final int starting=0x7f070000;
    }
    public static final class styleable {
        public static final int[] GallNumber={
            0x0101004c
        };
        public static final int GallNumber_android_galleryItemBackground=0;
    };
}
