/*
 * Builds Android broadcast intents limited to one target package and sends them through a stored
 * Context. init must run before any send, because every send reads the static context and
 * packageName, and a null context fails at sendBroadcast. Each overload sets the action, attaches
 * its arguments as extras under keys obtained from ParserConstants calls, and broadcasts right
 * away. LogCollector calls init and then sends each captured line through the String[] overload.
 */
package app.text;

import android.content.Context;
import android.content.Intent;

import bsh.ParserConstants;

import java.util.ArrayList;

public class BroadcastSender {
    /**
     * Shared by every send overload and set only by init; until then it is null.
     */
    private static Context context;
    private static String packageName;

    /**
     * Overwrites both fields on each call, so the last call decides where later broadcasts go.
     */
    public static void init(Context context, String packageName) {
        BroadcastSender.context = context;
        BroadcastSender.packageName = packageName;
    }

    public static void send(String text) {
        Intent intent = new Intent();
        // setPackage limits delivery to receivers in that package, so other apps listening for the
        // same action do not get the intent.
        intent.setPackage(packageName);
        intent.setAction(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), text);
        context.sendBroadcast(intent);
    }

    /**
     * The ArrayList arguments match Intent.putExtra(String, Serializable), so each list is stored
     * as a Serializable extra rather than through putStringArrayListExtra.
     */
    public static void send(String text, String extraText, ArrayList<String> firstList, ArrayList<String> secondList, ArrayList<String> thirdList) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), text);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), extraText);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}),
                firstList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), secondList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), thirdList);
        context.sendBroadcast(intent);
    }

    /**
     * Same pattern as the other overloads, with one string extra and six list extras, each list
     * stored as a Serializable extra.
     */
    public static void send(String text, ArrayList<String> firstList, ArrayList<String> secondList, ArrayList<String> thirdList, ArrayList<String> fourthList, ArrayList<String> fifthList, ArrayList<String> sixthList) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), text);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), firstList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), secondList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), thirdList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), fourthList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), fifthList);
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}),
                sixthList);
        context.sendBroadcast(intent);
    }

    /**
     * Uses the putExtra(String, String[]) overload; LogCollector passes each output line as a
     * one-element array here.
     */
    public static void send(String[] lines) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), lines);
        context.sendBroadcast(intent);
    }

    /**
     * Builds the same shape of intent as send(String): the package restriction, an action and a
     * single string extra.
     */
    public static void sendText(String s) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        intent.putExtra(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}), s);
        context.sendBroadcast(intent);
    }
}
