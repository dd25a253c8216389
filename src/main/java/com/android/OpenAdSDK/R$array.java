/*
 * Holds fixed int IDs for array resources, mostly named as permission arrays plus an agreement key
 * and value pair, in a class that cannot be instantiated.
 */
package com.android.OpenAdSDK;

public final class R$array {
        private R$array() {}

        /**
         * Values run without gaps from 0x7f030000 to 0x7f030008, in name order.
         */
        public static final int a_cache_permission_array =
                0x7f030000;
        public static final int agreement_el_key =
                0x7f030001;
        public static final int agreement_el_value =
                0x7f030002;
        public static final int gdt_permission_array =
                0x7f030003;
        public static final int mac_permission_array =
                0x7f030004;
        public static final int phone_permission_array =
                0x7f030005;
        public static final int um_permission_array =
                0x7f030006;
        public static final int xmb_mta_permission_array =
                0x7f030007;
        public static final int xmta_permission_array =
                0x7f030008;
    }
