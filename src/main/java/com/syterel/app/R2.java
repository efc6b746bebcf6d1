/*
 * Maps Android resource names to integer resource IDs, grouped by resource type in nested holder
 * classes so code can refer to them as R2.drawable.splash and the like. Every class has a private
 * constructor, so the holders are never instantiated and serve only as namespaces.
 */
package com.syterel.app;

final class R2 {
    private R2() {}

    public static final class color {
        private color() {}

        /**
         * These fields are static but not final, so they are not compile-time constants: they
         * cannot be used as switch case labels, and their values can be reassigned at runtime.
         */
        public static int ic_launcher_background = 2131034210;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131165331;
        public static int ic_launcher_foreground = 2131165332;
        public static int splash = 2131165415;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131427356;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131689500;
        public static int custom_url_scheme = 2131689519;
        public static int package_name = 2131689629;
        public static int title_activity_main = 2131689642;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131755019;
        public static int AppTheme_NoActionBar = 2131755020;
        public static int AppTheme_NoActionBarLaunch = 2131755021;
    }

    public static final class xml {
        private xml() {}

        public static int config = 2131886080;
        public static int file_paths = 2131886081;
    }
}
