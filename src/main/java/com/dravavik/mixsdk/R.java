package com.dravavik.mixsdk;

public final class R {

    private R(){}

    public static final class string {

        private string() {
        }

        /**
         * 文件provider的authority
         */
        public static final int contentAuthority      =0x7f0b0048;

        /**
         * 根目录
         */
        public static final int files_root            =0x7f0b004a;

        /**
         * app名称
         */
        public static final int app_name             =0x7f0b0027;

    }
}
