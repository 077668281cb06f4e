/*
 * Static helpers for an Android finance app's screens. They check Chinese names, turn amounts into
 * Chinese unit strings and fixed-decimal text, compress, resize and Base64-encode bitmaps, format
 * bank card numbers and map bank names to codes, turn status strings into labels, and compare
 * version strings. Most methods are stateless. Only two static fields carry state between calls:
 * dpToPixel caches the display density from the first context it gets, and isFastClick keeps the
 * time of its previous call. The two TextWatcher helpers attach listeners that keep running on
 * later edits, not just when they are installed.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UiUtils {

    /**
     * Cached display density, where 0 means not yet read; the first context passed to dpToPixel
     * fixes it for the rest of the process.
     */
    private static float scale = 0;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time in milliseconds of the previous isFastClick call; it starts at 0, so the first call
     * always passes the delay check.
     */
    private static long lastClickTime;
    /**
     * 判断是否是中文（含中文标点）
     * */
    private static boolean isChinese(char a) {
        // The accepted blocks include full-width forms and general punctuation, so full-width
        // Latin letters and digits also count as Chinese here.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(a);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    public static boolean checkNameChinese(String name) {
        boolean flag = true;
        String tempName = name;
        int index = 0;
        // 统计名字中"·"出现的次数
        while (tempName != null && tempName.length() >= 1) {
            if ( tempName.indexOf("·") == 0 ) {
                index++;
            }
            tempName = tempName.substring(1);
        }
        // A name with two or more separators, such as "A·B·C", is rejected before any character is
        // checked.
        if (index > 1) {
            return false;
        }
        // An empty name, or one made only of a single "·", leaves nothing to check and returns
        // true.
        if (!name.contains("·")) {
            for (int i = 0; i < name.length(); i++) {
                if (!(isChinese(name.toCharArray()[i]))) {
                    //非中文取反，直接返回
                    return !flag;
                }
            }
        }else {
            // A single "·" is removed, and the rest is checked the same way.
            String nameString = name.replace("·","");
            char[] chin = nameString.toCharArray();
            for (int i = 0; i < nameString.length(); i++) {
                if (!(isChinese(chin[i]))) {
                    //非中文取反，直接返回
                    return !flag;
                }
            }
        }
        return flag;
    }

    /**
     * Only the exact codes "Y", "M" and "D" become year, month and day characters; any other value
     * is returned unchanged, and null throws.
     */
    public static String dayToString(String day){

        if(day.equals("Y")) {
            day = "年";
        }
        if(day.equals("M")) {
            day =  "月";
        }
        if(day.equals("D")) {
            day = "天";
        }
        return day;
    }

    /**
     * 保留两位小数,适用于:投资页面的利息
     *
     * @param amount   需要格式化的数值
     * @return 保留两位小数的数值
     */
    public static String keep2Decimals(String amount) {
        // The value passes through float, so long or very precise amounts lose digits; a
        // non-numeric string throws NumberFormatException.
        final float data = Float.parseFloat(amount);
        // The pattern has no required integer digit, so 0.5 formats as ".50" while 3.14159 formats
        // as "3.14".
        final DecimalFormat format = new DecimalFormat(".00");
        return format.format(data);
    }

    public static String amountConversion(String balance) {
        String a="千";
        float data = Float.parseFloat(balance);
        // Rounds the float to a whole number with no grouping, so that Long.parseLong can read the
        // result.
        final DecimalFormat format = new DecimalFormat("0");
        long s =Long.parseLong(format.format(data));
        // Each branch uses integer division and drops the remainder: 25,000,000 gives "2千万元" and
        // 15,000 gives "1万元".
        if(s>=100000000){
            return s/100000000+"亿元";
        }else if(s>=10000000) {
            return s/10000000+a+"万"+"元";
        }else if(s>=1000000) {
            return s/1000000+"百万元";
        }else if(s>=10000) {
            return s/10000+"万元";
        }else if(s>=1000){
            return s/1000+a+"元";
        }

        // Values under 1000, including negative ones, come back as the original string, without
        // any unit added.
        return balance;
    }

    public static String readnum(int n) {
        String result = "";
        if (n <= 0) {
            result = "0元";
        } else if (n < 10000) {
            result = n + "元";
        } else {
            // Divides by 10,000 and rounds half-up to one decimal. For an int this stays under a
            // million, so the double's text never uses exponent notation.
            String calculateNumWen = "" + new BigDecimal(n).divide(new BigDecimal(10000)).setScale(1,
                    BigDecimal.ROUND_HALF_UP).doubleValue();
            String tmpCalculateNumStr = calculateNumWen;
            // A whole result prints with ".0": 20,000 becomes "2.0" and then "2万元", while 15,000
            // stays "1.5万元".
            if (tmpCalculateNumStr != null && tmpCalculateNumStr.contains(".0")) {
                tmpCalculateNumStr = tmpCalculateNumStr.split("\\.")[0];
            }
            result = tmpCalculateNumStr + "万元";
        }
        return result;
    }

    public static String bitmapToString(Bitmap bitmap){
        //bitmap转为base64
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 50, and NO_WRAP keeps the Base64 output on a single line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     dp转换像素
     **/
    public static int dpToPixel(float dp, Context context) {
        if (scale == 0) {
            scale = context.getResources().getDisplayMetrics().density;
        }
        // The cast truncates, so 1.5 dp at density 2.75 gives 4.125 and then 4 pixels.
        return (int) (dp * scale);
    }

    /**
     * 校验只能输入数字和小数点
     */
    public static boolean isOnlyPointNumber(String str){
        // Needs at least one digit before an optional point, with at most two digits after it.
        // "12." and "3.45" match, while ".5", "1.234" and the empty string do not.
        String pattern = "^\\d+\\.?\\d{0,2}$";
        return Pattern.compile(pattern).matcher(str).matches();
    }
    /**
     * 压缩方法2：100kb左右
     * 质量压缩法：就是不断改变位图的质量，来达到压缩图片大小的目的
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // Size is checked in whole kilobytes, so output of up to 103,423 bytes ends the loop.
        // After the first pass at 100, quality steps down through 90, 80, 70 and so on to 0.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            baos.reset();// 重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10; // 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());// 把压缩后的数据baos.toByteArray()存放到ByteArrayInputStream中
        // Decoding the compressed bytes returns a new bitmap and leaves the input untouched. If
        // even quality 0 stays above the limit, that last output is still returned.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 按缩略图大小缩略图片
     * @return 生成缩略图
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float sx = (float) 99 / width;
        float sy = (float) 199 / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        // 得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * 千分位分割字符串
     */
    public static String formatTosepara(float str) {
        // Groups thousands and keeps no fraction digits, using the default locale's symbols;
        // 1234567.8f prints as "1,234,568".
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(str);
    }

    /**
     * 用来包装MultipartBody的内容
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> paramsMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : paramsMap.keySet()) {
            // A null value becomes an empty part, not a missing one. Every part is created with
            // the multipart/form-data media type.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), (paramsMap.get(key) == null) ? "" : paramsMap.get(key));
            requestBodyMap.put(key, body);
        }
        return requestBodyMap;
    }
    public static String getTimeStame() {
        // Milliseconds since the Unix epoch, as decimal text.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 银行卡转换
     */
    public static void bankCardInput(EditText cardEt) {
        // 24 characters holds up to 20 digits plus the four separators inserted after each group
        // of four.
        cardEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        cardEt.addTextChangedListener(new TextWatcher() {
            // State shared by the three callbacks of a single edit. The buffer holds the new text,
            // konggeNumberB holds the number of spaces before the edit, and isChanged marks a
            // pending reformat.
            CharSequence beforeChar;
            char kongge = ' ';// 获取空格
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Clears the buffer and counts the spaces in the old text, so the cursor shift can
                // be worked out after reformatting.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // A reformat is only scheduled when the length changed and is over 3. The
                // !isChanged test lets the nested callback from setText below fall through and
                // reset the flag, so it does not reformat again.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                    return;
                }
                isChanged = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = cardEt.getSelectionEnd();
                    int index = 0;
                    // Strips every space, leaving bare digits before the groups are rebuilt.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Because each insert shifts later characters, spaces end up at 4, 9, 14
                        // and 19, one after each group of four. "12345" becomes "1234 5", while
                        // "1234" gains no trailing space since the loop stops at its length.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, kongge);
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor only moves forward by the number of spaces added; when spaces
                    // disappear it is left where it was.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();

                    // Clamps the cursor to the new text, so setSelection cannot get an index out
                    // of range.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // setText fires this watcher again, and the nested pass only clears isChanged.
                    // The flag is cleared again below once the cursor is placed.
                    cardEt.setText(str);
                    Editable etable = cardEt.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    public static String bankNumber(String numbers){
       // Puts a space before every fourth character after the first, so "12345678" becomes "1234
       // 5678". An empty string gives "" and null throws.
       char[] c = numbers.toCharArray();
        String bankNumber="";
        for (int i=0;i<c.length;i++){
            if(i%4==0 && i>0){
                bankNumber=bankNumber + " ";
            }
            bankNumber=bankNumber + c[i];
            if(i==c.length-1){
                return bankNumber;
            }
        }
        return  bankNumber;
    }

    public static String getbankCode(String bankName) {

        String code;
        // Several spellings of the same bank share one code. Any name not listed falls back to
        // "104", the same code as 中国银行, and a null name throws NullPointerException.
        switch (bankName) {
            case "农业银行":
            case "中国农业银行":
            case "农行银行":
                code = "103";
                break;
            case "中国工商银行":
            case "工商银行":
                code = "102";
                break;
            case "建设银行":
            case "中国建设银行":
                code = "105";
                break;
            case "交通银行":
                code = "301";
                break;
            case "中信银行":
                code = "302";
                break;
            case "光大银行":
            case "中国光大银行":
                code = "303";
                break;
            case "华夏银行":
                code = "304";
                break;
            case "民生银行":
            case "中国民生银行":
                code = "305";
                break;
            case "广发银行":
            case "广东发展银行":
                code = "306";
                break;
            case "平安银行":
                code = "307";
                break;
            case "招商银行":
                code = "308";
                break;
            case "兴业银行":
                code = "309";
                break;
            case "上海浦东发展银行":
            case "浦东发展银行":
                code = "310";
                break;
            case "中国邮政储蓄银行":
                code = "403";
                break;
            case "中国银行":
                code = "104";
                break;
            case "东亚银行":
                code = "502";
                break;
            case "上海农商银行":
                code = "322";
                break;
            case "上海银行":
                code = "325";
                break;
            case "北京银行":
                code = "313";
                break;
            default:
                code = "104";
                break;
        }
        return code;
    }

    public static String bankcodetrans(String bankcode) {

        String bankcodetrans;
        // The reverse of getbankCode, turning a numeric code into a short letter code. Unknown
        // codes fall back to the same value as "104", so chaining the two methods always gives a
        // result.
        switch (bankcode) {
            case "103":
                bankcodetrans = "ABC";
                break;
            case "102":
                bankcodetrans = "ICBC";
                break;
            case "105":
                bankcodetrans = "CCB";
                break;
            case "301":
                bankcodetrans = "COMM";
                break;
            case "302":
                bankcodetrans = "CITIC";
                break;
            case "303":
                bankcodetrans = "CEB";
                break;
            case "304":
                bankcodetrans = "HXB";
                break;
            case "305":
                bankcodetrans = "CMBC";
                break;
            case "306":
                bankcodetrans = "GDB";
                break;
            case "307":
                bankcodetrans = "SZPAB";
                break;
            case "308":
                bankcodetrans = "CMB";
                break;
            case "309":
                bankcodetrans = "CIB";
                break;
            case "310":
                bankcodetrans = "SPDB";
                break;
            case "403":
                bankcodetrans = "PSBC";
                break;
            case "104":
                bankcodetrans = "BOC";
                break;
            case "502":
                bankcodetrans = "BEA";
                break;
            case "322":
                bankcodetrans = "SRCB";
                break;
            case "325":
                bankcodetrans = "BOS";
                break;
            case "313":
                bankcodetrans = "BOB";
                break;
            default:
                bankcodetrans = "BOC";

        }
        return bankcodetrans;
    }

    /**
     * 获取银行卡后四位
     */
    public static String getCardTailNum(String cardId) {
        StringBuffer strBuffer = new StringBuffer();
        if (cardId != null) {
            int lentgh = cardId.length();
            // Reads the last four characters backwards and then reverses them, so "123456789"
            // gives "6789". A card shorter than four characters makes charAt throw
            // StringIndexOutOfBoundsException.
            for (int i = lentgh - 1; i >= lentgh - 4; i--) {
                strBuffer.append(cardId.charAt(i));
            }
            //反转字符串
            strBuffer = strBuffer.reverse();
            return strBuffer.toString();
        }
        return "";
    }

    /**
     * 将小数点超过两位的double类型向下舍入，保留2位小数
     */
    public static String formatDecimal(double valuedouble) {
        DecimalFormat decimalFormat = new DecimalFormat();//格式化对象
        decimalFormat.setMaximumFractionDigits(2);//设置保留位数
        // A grouping size of 0 turns off thousands separators, so the intermediate text can be
        // read back by Double.valueOf.
        decimalFormat.setGroupingSize(0);
        // FLOOR rounds toward negative infinity, so 3.149 gives "3.14" and -1.231 gives "-1.24".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String format = decimalFormat.format(valuedouble);
        // The second format pads to exactly two decimals, so 2.5 becomes "2.50".
        return new DecimalFormat("#0.00").format(Double.valueOf(format));
    }

    /**
     * 去掉浮点型末尾的零
     */
    public static String subZeroAndDot(String s) {
        // Only acts when a point appears after the first character. "1.500" becomes "1.5" and
        // "2.000" becomes "2", while "100" and ".50" are left as they are.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    // 格式化日期
    public static String simpleDateFormatTime(String time){
        SimpleDateFormat fmtrq = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // parse reads only the leading date part and is lenient, so trailing time text is
            // dropped and out-of-range fields roll over into the next month or year.
            date = fmtrq.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that cannot be parsed comes back unchanged, not null.
            return time;
        }
        // 格式化输出
        return fmtrq.format(date);
    }

    public static String returnStatus(String status, String returnCode){
        String mStatus = null;
        // Statuses not listed here return null, and a null status throws NullPointerException.
        switch (status) {
            // 待审核
            case "toaudit":
                mStatus = "待审核";
                break;
            // 审核通过
            case "raising":
            case "reviewAccepted":
                mStatus = "审核通过";
                break;
            // 募集失败
            case "raisingFail":
            case "reviewRefused":
                mStatus = "审核拒绝";
                break;
            // 募集结束-平台未发布
            case "raiseed":
                mStatus = "已到期";
                break;
            // 已发布
            case "onshelf":
                mStatus = "在售中";
                break;
            // 已撤销
            case "offshelf":
                mStatus = "已撤销";
                break;
            // 已受理,放款中
            case "accepted":
                mStatus = "已受理";
                break;
            // 放款成功
            case "payConfirmed":
                mStatus = "已付款完结";
                break;
            // 放款失败
            case "payRefused":
                // returnCode is only read for "payRefused", where it must not be null; "0" and
                // "11" pick the deposit-specific labels.
                if (returnCode.equals("0")) {
                    mStatus = "交易失败-待退还保证金";
                } else if (returnCode.equals("11")) {
                    mStatus = "交易失败-已退还保证金";
                } else {
                    mStatus = "付款失败";
                }
                break;
            // 完结
            case "finish":
                mStatus = "已成交";
                break;
            default:
                break;
        }
        return mStatus;
    }

    /**
     * 当编辑框的内容为空时不可点击添加背景
     */
    public static void backgroudTextview(Context context, ClearEditText editText, final TextView textView) {
        // The button state is only updated on a change, so until the first edit the TextView keeps
        // whatever state it already had.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Whitespace-only text counts as empty, which disables the TextView and gives it
                // the grey background.
                if ("".equals(editText.getText().toString().trim())) {
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.f2f2f2_shape22));
                    textView.setEnabled(false);
                } else {
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.ff5c5c_shape22));
                    textView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 打开浏览器访问地址
     */
    public static void startUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // The chooser lets the user pick which app opens the URI, and its title asks them to
        // choose a browser.
        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Returns true when at least 1000 ms have passed since the previous call, so true means
        // the click may go ahead.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated on every call, including rejected ones. Calls at 0, 500, 1200 and 2300 ms after
        // the first therefore return false, false, false and then true.
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 比较两个版本字符串的大小
     */
    public static int compareVersion(String versionA, String versionB) {
        // Identical strings short-circuit before parsing, so even non-numeric equal versions
        // return 0.
        if (versionA.equals(versionB)) {
            return 0;
        }
        String[] versionArrayA = versionA.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArrayB = versionB.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArrayA.length, versionArrayB.length);//取最小长度值
        int diff = 0;
        while (idx < minLength
                && (diff = Integer.parseInt(versionArrayA[idx]) - Integer.parseInt(versionArrayB[idx])) == 0) {
            ++idx;
        }
        //如果已经分出大小，则直接返回；如果未分出大小，则剩余部分中有非零子版本的为大
        if (diff == 0) {
            // Extra trailing zero segments do not count, so "1.2" and "1.2.0" compare as equal.
            for (int i = idx; i < versionArrayA.length; i++) {
                if (Integer.parseInt(versionArrayA[i]) > 0) {
                    return 1;
                }
            }
            for (int i = idx; i < versionArrayB.length; i++) {
                if (Integer.parseInt(versionArrayB[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        }else {
            return diff>0?1:-1;
        }
    }
}
