/*
 * Formats a BigDecimal as ungrouped text in the default locale, with bounded fraction digits and a
 * rounding mode chosen by name.
 */
package app.text;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public class DecimalFormatter {

    public static String formatDecimal(BigDecimal decimal, int minFractionDigits, int maxFractionDigits, String roundingMode) {

        NumberFormat numFormat = NumberFormat.getInstance();

        numFormat.setMinimumFractionDigits(minFractionDigits);

        numFormat.setMaximumFractionDigits(maxFractionDigits);

        //先设默认舍入方式，再按参数覆盖
        numFormat.setRoundingMode(RoundingMode.HALF_UP);

        // The name must match a RoundingMode constant exactly, or valueOf throws
        // IllegalArgumentException; with "HALF_UP" and two maximum fraction digits, 1.005 formats
        // as "1.01".
        RoundingMode roundingModeObj = RoundingMode.valueOf(roundingMode);

        numFormat.setRoundingMode(roundingModeObj);

        //取消分组
        numFormat.setGroupingUsed(false);

        String formatted = numFormat.format(decimal);

        return formatted;

    }

}
