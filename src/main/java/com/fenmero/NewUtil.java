/*
 * Static Android helpers for sharing text, opening store pages or other URLs, checking installed
 * packages and reading asset files as bytes or text. OpenMarket appends a package name to GP_URL
 * and passes it to AssembleIntent, which chooses the intent shape from the URL; OpenGp wraps
 * OpenMarket and drops any failure. Check compares a package name with this app's own and exits
 * the process either at once or five seconds after opening the store page.
 */
package com.fenmero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NewUtil {
    public static String GP_URL = "https://play.google.com/store/apps/details?id=";
    public static void ShareText(Context ctx, String str) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, str);
        Intent chooser = Intent.createChooser(sharingIntent, "Share With");
        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on the started intent or it throws.
        if(!(ctx instanceof Activity)){
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(chooser);
    }

    /**
     * Same as OpenMarket, but any exception, such as no activity able to handle the intent, is
     * silently dropped.
     */
    public static void OpenGp(Context ctx, String init_pack) {
        try {
            OpenMarket(ctx, init_pack);
        } catch (Exception e) {
        }
    }

    /**
     * Gives false when the lookup throws anything, Error included, and also for a null
     * PackageInfo; true only for a found package.
     */
    public static boolean IsPackInstalled(Context ctx, String packname){
        boolean result = true;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(packname, PackageManager.GET_ACTIVITIES);
            if(info != null){
                return true;
            }else{
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }catch (Exception | Error e){
            result = false;
        }
        return result;
    }

    /**
     * Copies the asset one byte at a time through a buffered stream; if opening or reading throws,
     * it returns null rather than a partial array. The stream is closed in finally whenever it was
     * opened.
     */
    public static byte[] ReadAssetsFileByte(Context ctx, String file) {
        byte[] result = null;
        BufferedInputStream bis = null;
        try {
            AssetManager am = ctx.getAssets();

            InputStream is = am.open(file);
            bis = new BufferedInputStream(is);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();

            int nextByte = bis.read();
            while (nextByte != -1) {
                buf.write(nextByte);
                nextByte = bis.read();
            }

            buf.close();

            result = buf.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * readLine strips line endings, so lines are joined with no separator: an asset holding "a\nb"
     * yields "ab". Returns "" on failure; the reader is closed in finally whenever it was created.
     */
    public static String ReadAssetsFile(Context ctx, String file) {
        BufferedReader reader = null;
        String str = "";
        try {
            AssetManager am = ctx.getAssets();

            InputStream is = am.open(file);
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            str = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return str;
    }

    /**
     * The built URL starts with https and contains slashes, so AssembleIntent takes its plain
     * ACTION_VIEW branch.
     */
    public static void OpenMarket(Context ctx, String packageName) {
        String url = GP_URL + packageName;
        ctx.startActivity(NewUtil.AssembleIntent(ctx, url));

    }

    /**
     * Flags 0 asks only for basic package data; returns null when the package is not found.
     */
    public static PackageInfo getPackageInfo(Context ctx, String packname) {
        PackageInfo pInfo = null;
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return pInfo;
    }

    public static Intent AssembleIntent(Context ctx, String url) {
        Intent intent = new Intent();

        if (url.trim().startsWith("market://")) {
            if (NewUtil.getPackageInfo(ctx, "com.android.vending") != null) {
                intent.setPackage("com.android.vending");
            }
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if(!(ctx instanceof Activity)){
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else if (url.indexOf("/") < 0) {
            // No slash: treat the url as an action name handled inside this app
            intent.setAction(url);

            intent.setPackage(ctx.getPackageName());
            // This branch sets NEW_TASK whatever the context type, unlike the other two branches.
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            if(!(ctx instanceof Activity)){
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        return intent;
    }

    public static void Check(final Context ctx, String pack) {
        // A null, empty or whitespace-only name ends the process at once; names are trimmed, so "
        // pkg " matches "pkg".
        if(pack == null || pack.trim().equals("")){
            System.exit(0);
        }
        if(!pack.trim().equals(ctx.getPackageName())){
            OpenMarket(ctx, pack);
            // Handler() with no Looper argument binds to the calling thread's looper, so Check
            // must be called on a thread that has one, such as the main thread.
            Handler hand = new Handler();
            hand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on that looper 5000 ms after the store page was requested.
                    System.exit(0);
                }
            }, 5000);
        }
    }
}
