/*
 * Drives the module named HumeSDKPlugin through UniSDKInstance, which finds annotated methods by
 * name, and checks under Robolectric what each method passes to its callback. Every helper appends
 * a callback that adds to a returned list, so values the module sends later, such as from
 * onActivityResult, still land in that list. Example repeats the same steps with values from
 * system properties and prints the results instead of asserting them.
 */
package io.dcloud.uniplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;
import com.telsaza.zwsg.wxapi.*;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniSDKInstance;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;

@RunWith(RobolectricTestRunner.class)
public class HumeSDKPluginTest {
    private final Activity page = Robolectric.setupActivity(Activity.class);

    static List<Object> call(UniSDKInstance instance, String method, Object... args) throws Exception {
        List<Object> results = new ArrayList<>();
        List<Object> all = new ArrayList<>(Arrays.asList(args));
        // The callback always goes last, after the caller's arguments, and the list stays live, so
        // the caller also sees values sent after callModuleMethod returns.
        all.add((UniJSCallback) results::add);
        instance.callModuleMethod("HumeSDKPlugin", method, all.toArray());
        return results;
    }

    static List<Object> initByteDance(Context context, String androidId, Object... args) throws Exception {
        // The id is written into Robolectric's secure settings before the instance is built, so
        // the module reads this value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return call(new UniSDKInstance(context), "initByteDance", args);
    }

    static List<Object> pickContact(Activity page, Object... row) throws Exception {
        UniSDKInstance instance = new UniSDKInstance(page);
        List<Object> results = call(instance, "getContact");
        // getContact must first start a phone-number pick for a result, and the next started
        // activity is compared in URI form.
        assertEquals(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI).toUri(0),
                shadowOf(page).getNextStartedActivityForResult().intent.toUri(0));
        // This null-data result, the one with request code 1 and the cancelled one must each send
        // nothing, because getContactGivesThePickedRow expects exactly one entry in the list.
        instance.onActivityResult(10010, Activity.RESULT_OK, null);
        Intent picked = new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 1));
        RoboCursor cursor = new RoboCursor();
        // The column order fixes the row order: each row is given as the name, then the number.
        cursor.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.DATA1));
        cursor.setResults(new Object[][] {row});
        shadowOf(page.getContentResolver()).setCursor(picked.getData(), cursor);
        instance.onActivityResult(1, Activity.RESULT_OK, picked);
        instance.onActivityResult(10010, Activity.RESULT_CANCELED, picked);
        instance.onActivityResult(10010, Activity.RESULT_OK, picked);
        return results;
    }

    static Activity startEntry(Class<? extends Activity> type) throws Exception {
        Activity entry = Robolectric.setupActivity(type);
        // Each entry activity must be declared exported in the manifest.
        assertTrue(entry.getPackageManager().getActivityInfo(entry.getComponentName(), 0).exported);
        return entry;
    }

    @Test
    public void getContactGivesThePickedRow() throws Exception {
        // The single map holds the row's name under name and its number under phone.
        assertEquals("[{phone=555-0100, name=Ann Lee}]", pickContact(page, "Ann Lee", "555-0100").toString());
    }

    @Test
    public void getHumeChannelReadsThePackageComment() throws Exception {
        // With Robolectric's default package path the expected channel is ocean. With sourceDir
        // set to the test apk it becomes toutiao, which HumeSDK here reads from that file's zip
        // comment.
        assertEquals(Arrays.asList("ocean"), call(new UniSDKInstance(page), "getHumeChannel"));
        page.getApplicationInfo().sourceDir = "src/test/resources/channel.apk";
        assertEquals(Arrays.asList("toutiao"), call(new UniSDKInstance(page), "getHumeChannel"));
    }

    @Test
    public void initByteDanceGivesTheAndroidIdOnLaunch() throws Exception {
        // The arguments follow Example's order: app id, then domain. An Activity context returns
        // the id that was set, the second id must come back as an empty string, and an Application
        // context must send nothing at all.
        assertEquals(Arrays.asList("a1b2c3"), initByteDance(page, "a1b2c3", "123456", ""));
        assertEquals(Arrays.asList(""), initByteDance(page, "9774d56d682e549c", "123456", "log.example.test"));
        assertEquals(Arrays.asList(), initByteDance(page.getApplication(), "a1b2c3", "123456", ""));
    }

    @Test
    public void weChatEntriesCloseThePayOneUnpaid() throws Exception {
        assertTrue(startEntry(WXEntryActivity.class).isFinishing());
        Activity pay = startEntry(WXPayEntryActivity.class);
        assertTrue(pay.isFinishing());
        // Only the pay entry is checked for a RESULT_CANCELED result code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    /**
     * Example needs the system properties apk, androidId, appId, domain and contact, the last one
     * given as a name and a number joined by a comma.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Example {
        @Test
        public void run() throws Exception {
            Properties in = System.getProperties();
            Activity page = Robolectric.setupActivity(Activity.class);
            page.getApplicationInfo().sourceDir = in.getProperty("apk");
            System.out.println("channel: " + call(new UniSDKInstance(page), "getHumeChannel"));
            System.out.println("android id: "
                    + initByteDance(page, in.getProperty("androidId"), in.getProperty("appId"), in.getProperty("domain")));
            System.out.println("contact: " + pickContact(page, (Object[]) in.getProperty("contact").split(",")));
            for (Activity entry : new Activity[] {startEntry(WXEntryActivity.class), startEntry(WXPayEntryActivity.class)}) {
                System.out.println(entry + " closed: " + entry.isFinishing() + ", result: " + shadowOf(entry).getResultCode());
            }
        }
    }
}
