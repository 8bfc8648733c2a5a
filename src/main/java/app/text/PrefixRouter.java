/*
 * Decides whether a text matches a pattern key after stripping known prefixes from the front of
 * the key. Two static tables map prefix strings to Matcher2 rules. route strips prefixes pass
 * after pass, applies each rule to this router and records which prefixes succeeded. The remainder
 * is then checked against the record's pending keys and may be rewritten through ChainedRewriter.
 * Finally it is tested against the text, either by the last successful rule's target or as a
 * regular expression.
 */
package app.text;

import bsh.ParserConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Strips rule prefixes from a pattern and matches what is left against a text.
 */
public class PrefixRouter implements OptionFactory {

    /**
     * Prefix tables are built once in the static block and shared by every instance, so all
     * routers see the same rules.
     */
    private static Map<String, Matcher2> primaryRules;
    private static Map<String, Matcher2> secondaryRules;

    /**
     * Used only by process; HeaderParser is given this router.
     */
    private Command command = new HeaderParser(this);
    MessageRecord record;

    static {
        primaryRules = new HashMap<>();
        secondaryRules = new HashMap<>();

        // One PairMatchRule instance is passed to several rules, so any state it holds is shared
        // among them.
        AlwaysMatchRule alwaysMatch = new AlwaysMatchRule();
        PairMatchRule startMatchPair = new PairMatchRule();
        ExactMatchRule exactMatch = new ExactMatchRule();

        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u0E80'} , new char[]{'\u7FA5'}), new PlainPrefixFilter() );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u5D16'} , new char[]{'\u597C', '^'}), new NotTypeFourFilter() );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u6B2B'} , new char[]{'\u4E35', '^'}), new BarePrefixFilter() );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u7002'} , new char[]{'\u7CFA', '^'}), new TypeThreeFilter(startMatchPair) );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u40DD', '\u0E80'} , new char[]{'\u6232', '\u6230'}), new TypeThirtyOneFilter(startMatchPair) );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u5803'} , new char[]{'\u64A5', '^'}), new NotTypeOneFilter() );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u7179'} , new char[]{'\u9001', '^'}), new ScopedMsgFilter(startMatchPair) );
        primaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u40D6', '\u7ADB'} , new char[]{'\u4E0B', '\u7BA2', 'X'}), new TypeTwentySevenFilter(startMatchPair) );

        secondaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u5DD8'} , new char[]{'\u7EA3', '^'}), new ListIdMatcher(alwaysMatch) );
        secondaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u9E35'} , new char[]{'\u5184', '^'}), new NullTargetMatcher() );
        secondaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u5716', '\u0E80'} , new char[]{'\u521C', '\u5315'}), new TypeTwoMatcher(startMatchPair) );
        secondaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u5CC0', '\u5DCB'} , new char[]{'\u7FA5', '\u59C8', 'X'}), new PairedTypeMatcher(startMatchPair) );
        secondaryRules.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u57D9', '\u0E80'} , new char[]{'\u603A', '\u7405'}), new ExactTypeMatcher(exactMatch) );
    }

    public PrefixRouter(MessageRecord record) {
        this.record = record;
    }

    /**
     * Rewrites expr with the command and the processed list from record.msgFactory, so record and
     * its msgFactory must be set before a flagged route call.
     */
    private String process(String expr) {

        ProcessedList list = record.msgFactory.getProcessed();

        return new ChainedRewriter(command).create(expr, list).getText();
    }

    @Override
    public FlaggedText2 route(String key, String text) {

        List<String> matchedKeys = new ArrayList<>();

        StringPairMatcher target = null;

        int count = 0;
        // Both start true, so a key with no known prefix passes both checks.
        boolean primaryMatched = true;
        boolean secondaryMatched = true;

        String rest = key;

        // Keep stripping known prefixes until a full pass over both rule sets changes nothing
        while (true) {
            String start = rest;

            // Entries are visited in HashMap order, and each strip shortens rest before the next
            // entry is checked, so one pass can remove several different prefixes in sequence.
            for (Map.Entry<String, Matcher2> entry : primaryRules.entrySet()) {
                String rawKey = entry.getKey();

                if (rest.startsWith(rawKey)) {
                    // the first primary prefix found clears the default "matched" state
                    if(count == 0) {
                        // count only goes from 0 to 1, so the reset happens once per call.
                        // Example: prefix A fails, giving false|false = false; prefix B then
                        // succeeds, giving false|true = true.
                        count = 1;
                        primaryMatched = false;
                    }

                    rest = rest.substring(rawKey.length());
                    Matcher2 rule = entry.getValue();
                    boolean ok = rule.apply(this);
                    // Primary rules are alternatives: any one success is enough once the first
                    // prefix has reset primaryMatched.
                    primaryMatched = primaryMatched | ok;
                    if (ok) {
                        // The target of the latest successful rule wins. Secondary rules run after
                        // primary ones in each pass, so their target replaces a primary one.
                        target = rule.target();
                    }
                    if (ok) {
                        matchedKeys.add(rawKey);
                    }
                }
            }

            for (Map.Entry<String, Matcher2> entry : secondaryRules.entrySet()) {
                String rawKey = entry.getKey();

                if (rest.startsWith(rawKey)) {
                    rest = rest.substring(rawKey.length());
                    Matcher2 rule = entry.getValue();
                    boolean ok = rule.apply(this);
                    // AND with the running value: one failing secondary rule makes the whole
                    // result fail for the rest of the call.
                    secondaryMatched = secondaryMatched & ok;

                    if (ok) {
                        target = rule.target();
                    }
                    if (ok) {
                        matchedKeys.add(rawKey);
                    }
                }
            }

            // A pass that strips nothing ends the loop; otherwise another pass runs on the shorter
            // remainder.
            if (start.equals(rest)) {
                break;
            }
        }

        boolean isMatch = primaryMatched & secondaryMatched;

        // every pending key has to be among the matched prefixes
        if (record.pending != null) {
            // Seeded with isMatch so an earlier failure stays false. Pending keys are compared as
            // exact prefix strings.
            boolean allPending = isMatch;
            for (String pendingKey : record.pending) {
                allPending = matchedKeys.contains(pendingKey) & allPending;
            }
            isMatch = allPending;
        }

        List<String> customEnabled = record.getList();

        String result = rest;

        if (record.isFlagged()) {
            // Same key as the NullTargetMatcher entry in secondaryRules; the rewrite runs only
            // when that prefix did not succeed and is not listed in the record's custom list.
            String flagKey = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u9E35'} , new char[]{'\u5184', '^'});

            if (!matchedKeys.contains(flagKey)) {
                boolean enabled = false;
                if (customEnabled != null) {
                    String enabledKey = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0E86', '\u9E35'} , new char[]{'\u5184', '^'});
                    enabled = customEnabled.contains(enabledKey);
                }
                if (!enabled) {
                    result = process(rest);
                }
            }
        }

        // Even on failure the caller gets the remainder, rewritten if the flag branch ran.
        if (!isMatch) {
            return new FlaggedText2(isMatch, result);
        }

        if (target != null) {
            boolean ok = target.test(result, text);
            return new FlaggedText2(ok, result);
        }

        // The remainder is used as a Java regex that must match the whole text; String.matches
        // throws PatternSyntaxException if it is not a valid pattern.
        boolean matches = text.matches(result);
        return new FlaggedText2(matches, result);
    }

    public MessageRecord getRecord() {
        return record;
    }

    /**
     * Replaces the record used by later route and process calls, including the rewrite path.
     */
    public void setRecord(MessageRecord record) {
        this.record = record;
    }
}
