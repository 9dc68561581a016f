/*
 * Reads a text asset from the application's assets through a buffered reader and collects its
 * lines, without line terminators, into a list.
 */
package com.zy.gamapp.utils;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AssetReader {

    /**
     * Never returns null: if opening or reading fails, the exception is printed and the lines read
     * before the failure are returned, so a missing asset yields an empty list.
     */
    public static List<String> readAssetLines(String assetPath) {
        List<String> lines = new ArrayList<>();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(Utils.getApp().getAssets().open(assetPath));
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            e.printStackTrace();
        }
        return lines;
    }
}
