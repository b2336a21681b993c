/*
 * Maps a digit count to a small integer size. Each of the two companion lookups first finds the
 * entry whose digitCount equals the given value, then picks the size from that entry. The entries
 * DIGITS_5 to DIGITS_15 only serve as the set of counts that are recognised.
 */
package com.vellera.aos.utilities.enums

/*
 * Credit digit counts, used to look up the ems size for price and offer values.
 */
enum class CreditEMSType(val digitCount: Int) {

    DIGITS_5(5),
    DIGITS_6(6),
    DIGITS_7(7),
    DIGITS_8(8),
    DIGITS_9(9),
    DIGITS_10(10),
    DIGITS_11(11),
    DIGITS_12(12),
    DIGITS_13(13),
    DIGITS_14(14),
    DIGITS_15(15);


    companion object {

        /**
         * Counts 10 and 11 give 6, 12 and 13 give 7, and 14 and 15 give 8. Counts 5 to 9, null,
         * and any count outside 5 to 15 (such as 4 or 16) all fall through to 5.
         */
        fun getEMSOfPrice(value: Int?): Int{

            val creditEMSType = values().find { value != null && it.digitCount == value }
            return when(creditEMSType){
                CreditEMSType.DIGITS_10, CreditEMSType.DIGITS_11 -> 6
                CreditEMSType.DIGITS_12, CreditEMSType.DIGITS_13 -> 7
                CreditEMSType.DIGITS_14, CreditEMSType.DIGITS_15 -> 8
                else -> 5
            }
        }

        /**
         * Only counts 7 and 8 change the result, giving 4 and 5. Every other count, including
         * null, 5, 6 and 9 or more, gives 3.
         */
        fun getEMSOfOffer(value: Int?): Int{

            val creditEMSType = values().find { value != null && it.digitCount == value }
            return when(creditEMSType){
                CreditEMSType.DIGITS_7 -> 4
                CreditEMSType.DIGITS_8 -> 5
                else -> 3
            }
        }
    }
}
