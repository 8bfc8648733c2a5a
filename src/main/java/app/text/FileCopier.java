/*
 * Copies a directory tree on disk and prints progress lines to System.out as it goes.
 * copyDirectory lists the entries of the source directory, works out a target folder named after
 * the source inside the target path, hands each plain file to copyFile, and calls itself for each
 * subdirectory. copyFile streams one file's bytes into its target through a 2048-byte array and
 * reports the whole seconds the copy took. Each method runs as a loop over an int state, and a
 * switch on that state picks the next step. Values pass from step to step through the method's own
 * locals, and no field is shared.
 */
package app.text;

import bsh.ParserConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Holds only static methods and no fields, so calls share nothing except the files on disk they
 * read and write.
 */
public class FileCopier {
    // Copies the files of sourceDir into targetDir/<name of sourceDir>, recursing into subdirectories.
    public static void copyDirectory(String sourceDir, String targetDir) throws Exception
    {
        // Every value is declared up front because each step runs in a separate switch case, and
        // values must outlive the loop pass that set them.
        boolean targetExists = false;
        // The switch keys on 0x1a12b6 ^ state, so each case chooses the next case by assigning a
        // new state before it continues.
        int state = ((0x283 | "\u06db\u034b\u06da".hashCode()) ^ 0x6fbc) + 21460;
        String targetPrefix = null;
        String outputPrefix = null;
        String targetMissingMessage = null;
        StringBuffer sourceMessageWithHead = null;
        File[] files = null;
        StringBuffer targetPrefixBuffer = null;
        StringBuffer targetDirWithPrefix = null;
        StringBuffer sourceHeadBuffer = null;
        StringBuffer sourceMessageBuffer = null;
        String targetMessageSuffix = null;
        StringBuffer targetMessageWithHead = null;
        StringBuffer targetMessageBuffer = null;
        int index = 0;
        File file = null;
        String sourceHead = null;
        StringBuffer outputBuffer = null;
        String sourceMessagePrefix = null;
        String outputLine = null;
        int count = 0;
        boolean sourceExists = false;
        File targetFile = null;
        StringBuffer targetDirWithName = null;
        StringBuffer targetPrefixWithSeparator = null;
        StringBuffer targetDirBuffer = null;
        String targetHead = null;
        StringBuffer outputWithPrefix = null;
        String targetPath = null;
        StringBuffer targetHeadBuffer = null;
        boolean targetDirExists = false;
        StringBuffer targetMessageWithSuffix = null;
        StringBuffer sourceHeadWithPath = null;
        StringBuffer sourceHeadWithPrefix = null;
        StringBuffer targetHeadWithPath = null;
        StringBuffer outputWithName = null;
        StringBuffer targetHeadWithPrefix = null;
        boolean isFile = false;
        String targetMessagePrefix = null;
        String fileName = null;
        File sourceFile = null;
        StringBuffer sourceMessageWithSuffix = null;
        String sourceMessageSuffix = null;
        String sourceName = null;
        String sourceMissingMessage = null;
        File targetDirFile = null;
        String targetDirPath = null;
        PrintStream out = null;
        StringBuffer targetPrefixWithPath = null;
        // Only the return and the two throws leave this loop. A continue goes straight back to the
        // switch. An unlabeled break runs the file copy after the switch, break l3 skips that
        // copy, and break l2 skips to the count update at the bottom.
        while (true) {
            l2: {
                l3: {
                    switch (0x1a12b6 ^ state) {
                        case -1871180898:
                            // File.listFiles gives no guaranteed order, so files may be copied and
                            // printed in any order.
                            files = sourceFile.listFiles();
                            state = (401 + "\u06d9\u0eca\u06d7".hashCode() + 89858) / 63060;
                            continue;
                        case -1592538035:
                            // Entries that are not directories fall through to the index step
                            // without doing anything here.
                            if (file.isDirectory()) {
                                // The subdirectory is passed with targetDirFile as its target, so
                                // its contents land one level deeper. For example, /src/docs/img
                                // is copied under out/docs/img. The call wants its target to exist,
                                // so targetDirFile is created first.
                                targetDirFile.mkdirs();
                                copyDirectory(file.getAbsolutePath(), targetDirFile.getAbsolutePath());
                            }
                            // The index is advanced before break l2, so the bottom of the loop
                            // refreshes count before the next check.
                            index++;
                            break l2;
                        case -1512020724:
                            // targetDirBuffer is new and empty, so this yields exactly
                            // targetPrefix, the absolute target path plus a separator.
                            targetDirWithPrefix = targetDirBuffer.append(targetPrefix);
                            state = (255 - "\u0343\u0343\u06d8".hashCode()) / 85279 | 0xd67f;
                            continue;
                        case -1364950122:
                            state = (385 * "\u0343\u06db\u06db".hashCode() + 81738) / 35348;
                            continue;
                        case -984294966:
                            // The source message is built in two layers: the prefix and sourceDir
                            // first, then that head with a suffix.
                            sourceHeadWithPrefix = sourceHeadBuffer.append(sourceMessagePrefix);
                            state = (0x2ee | "\u06d9\u06d9\u0eca".hashCode()) - "\u06dc\u0343\u06db".hashCode() ^ 0xa1ea;
                            continue;
                        case -1791610:
                            // The target folder is created here when a plain file is about to
                            // be copied, and before a subdirectory is copied. An empty source
                            // directory therefore leaves no folder in the target.
                            targetDirFile.mkdirs();
                            break;
                        case -1735785:
                            outputWithName = outputWithPrefix.append(fileName);
                            state = 515 / "\u06db\u0343\u06d9".hashCode() ^ "\u06d8\u06da\u0343".hashCode() ^ 0x13efd;
                            continue;
                        case -1709216:
                            outputWithPrefix = outputBuffer.append(outputPrefix);
                            state = (634 + "\u06db\u06da\u06d8".hashCode() ^ 0x5295) - "\u06d7\u034b\u06d7".hashCode();
                            continue;
                        case -1708727:
                            // File.getName returns the last path element, so "/src/docs" gives
                            // "docs". File drops a trailing separator, so "/src/docs/" gives the
                            // same result.
                            sourceName = sourceFile.getName();
                            state = (0x164 ^ "\u06d7\u06d8\u06d9".hashCode()) + 62355 | 0x97e0;
                            continue;
                        case -1705696:
                            // Wraps the head (prefix plus sourceDir) in the outer message buffer;
                            // the suffix is appended in a later step.
                            sourceMessageWithHead = sourceMessageBuffer.append(sourceHead);
                            state = ((0x10f | "\u06d9\u06d7\u06da".hashCode()) ^ 0x4ca2) / 37504;
                            continue;
                        case -1513355:
                            // Chooses the next step according to whether the target path exists on
                            // disk.
                            state = !targetExists ? 460 * "\u06d8\u06d9\u06db".hashCode() ^ "\u06d9\u06d9\u06d7".hashCode() | 0x10eeb
                                    : (0x13a ^ "\u06d7\u0343\u0343".hashCode()) * 68673 * 24520;
                            continue;
                        case -894435:
                            // targetPath is absolute, so a relative targetDir such as "out" is
                            // resolved against the working directory here.
                            targetPrefixWithPath = targetPrefixBuffer.append(targetPath);
                            state = ((0x1be | "\u06d9\u06d9\u06da".hashCode()) + "\u06d7\u06dc\u0343".hashCode())
                                    / "\u0343\u06d8\u034b".hashCode();
                            continue;
                        case -188520:
                            // Both the target folder and the isFile flag are rebuilt for every
                            // entry. The folder path is the same each time, but the flag belongs
                            // to the current file.
                            targetDirFile = new File(targetDirPath);
                            isFile = file.isFile();
                            state = (306 - "\u06d9\u0eca\u06db".hashCode() | 0x136da) - 58386;
                            continue;
                        case -95874:
                            state = (0x2a0 | "\u034b\u06d9\u06dc".hashCode()) - 27624 + 88334;
                            continue;
                        case -43021:
                            targetMessageWithHead = targetMessageBuffer.append(targetHead);
                            state = 765 * "\u06da\u0343\u06d9".hashCode() / 7028 | 0x7816;
                            continue;
                        case 35517:
                            // A relative sourceDir is resolved against the working directory when
                            // existence is tested.
                            sourceFile = new File(sourceDir);
                            sourceExists = sourceFile.exists();
                            state = (570 - "\u06d8\u034b\u0343".hashCode() ^ 0x4102) * 69122;
                            continue;
                        case 37003:
                            targetMissingMessage = targetMessageWithSuffix.toString();
                            state = (0xbc ^ "\u06d8\u06d9\u06d8".hashCode()) * 77605 | 0xa3d6;
                            continue;
                        case 41440:
                            targetMessageWithSuffix = targetMessageWithHead.append(targetMessageSuffix);
                            state = (556 + "\u06d9\u06d7\u06db".hashCode() ^ 0x8a62) + 26226;
                            continue;
                        case 44707:
                            // Worked example: with targetDir "out" resolving to "/home/out" and
                            // sourceDir "/src/docs", targetDirPath becomes "/home/out/docs".
                            targetDirPath = targetDirWithName.toString();
                            state = 812 - "\u06da\u0357\u0343".hashCode() + 92240 - 15144;
                            continue;
                        case 103805:
                            // The progress line is an output prefix followed by the entry's name,
                            // built in steps and printed at the println step.
                            out = System.out;
                            outputBuffer = new StringBuffer();
                            outputPrefix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u6b5a'}, new char[]{'\u4ef7'});
                            state = (0x24e | "\u0357\u0343\u034b".hashCode()) * "\u06d7\u06dc\u06db".hashCode()
                                    / "\u034b\u0357\u06db".hashCode();
                            continue;
                        case 107722:
                            outputLine = outputWithName.toString();
                            state = 491 / "\u0357\u0357\u06d8".hashCode() - 108 + 41847;
                            continue;
                        case 108173:
                            // Only the top-level target is tested for existence. The per-source
                            // folder under it is created on demand by mkdirs.
                            targetFile = new File(targetDir);
                            targetExists = targetFile.exists();
                            state = (295 * "\u0343\u06d7\u0357".hashCode() | 0xa288) * 44242;
                            continue;
                        case 126297:
                            targetDirWithName = targetDirWithPrefix.append(sourceName);
                            state = (0x33b | "\u06dc\u0343\u06db".hashCode() | 0xa232) ^ 0x17ea;
                            continue;
                        case 189909:
                            // Chooses the next step according to whether index has reached count,
                            // the number of entries in files.
                            state = index >= count ? (403 + "\u0343\u06d8\u06da".hashCode() | 0x4ad9) ^ 0x5737
                                    : (0x341 | "\u06da\u06d8\u06da".hashCode()) * 74589 | 0x157dd;
                            continue;
                        case 212793:
                            targetHeadWithPrefix = targetHeadBuffer.append(targetMessagePrefix);
                            state = 348 * "\u06d9\u06d7\u0357".hashCode() + 39880 + 77375;
                            continue;
                        case 396099:
                            // The result decides whether the copy goes straight ahead or must
                            // first pass through the mkdirs step.
                            targetDirExists = targetDirFile.exists();
                            state = (405 / "\u0357\u0eca\u034b".hashCode() - 93360) * 14602;
                            continue;
                        case 1166747:
                            // The thrown message is the prefix, sourceDir and suffix assembled in
                            // the earlier steps.
                            throw new Exception(sourceMissingMessage);
                        case 1324642:
                            // Plain files continue toward the copy. Anything else takes break l3,
                            // which skips the copy and only sets the next state.
                            if (isFile) {
                                state = (0x3d1 ^ "\u06dc\u06da\u0eca".hashCode() | 0x1561f) - 28436;
                                continue;
                            }
                            break l3;
                        case 1515096:
                            // This is the only normal exit. Each recursive call returns here on
                            // its own, after its own entry loop ends.
                            return;
                        case 1632961:
                            targetMessageSuffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e80', '\u40d0', '\u59f5', '\u0ef3'},
                                    new char[]{'!', '\u5b5b', '+', ')'});
                            state = (0x26e | "\u06dc\u06db\u034b".hashCode()) / 81021 * 83326;
                            continue;
                        case 1708696:
                            sourceMessageSuffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e80', '\u40d0', '\u59f5', '\u0ef3'},
                                    new char[]{'!', '\u5b5b', '+', ')'});
                            state = 452 + "\u0357\u06d8\u034b".hashCode() + "\u06d8\u06da\u0343".hashCode() - 6958;
                            continue;
                        case 1708712:
                            // The index starts at zero, and break l2 sets count from files.length
                            // before the first check.
                            index = 0;
                            break l2;
                        case 1708722:
                            targetPrefixWithSeparator = targetPrefixWithPath.append(File.separator);
                            state = ((0x2a7 ^ "\u06d8\u06d8\u0357".hashCode()) - 92726) * 47493;
                            continue;
                        case 1708726:
                            sourceMessageBuffer = new StringBuffer();
                            sourceHeadBuffer = new StringBuffer();
                            sourceMessagePrefix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u604d', '\u66da', '\u5159', '\u0e86'},
                                    new char[]{'\u76ef', '\u8dec', '\uff1f'});
                            state = (198 / "\u06d8\u06d9\u06dc".hashCode() - 69846) * 75590;
                            continue;
                        case 1717823:
                            // When the folder already exists, break leaves the switch and runs the
                            // copy at once. Otherwise another step is taken first.
                            if (!targetDirExists) {
                                state = 585 / "\u034b\u06d7\u06dc".hashCode() / 52608 - 83152;
                                continue;
                            }
                            break;
                        case 1742416:
                            targetHead = targetHeadWithPath.toString();
                            state = (331 - "\u06d7\u06dc\u06dc".hashCode() ^ 0x4301) + 2448;
                            continue;
                        case 1745909:
                            fileName = file.getName();
                            state = (529 / "\u0343\u034b\u06d9".hashCode() ^ 0xa835) - 71444;
                            continue;
                        case 1749437:
                            out.println(outputLine);
                            state = (436 + "\u06d8\u0eca\u06d7".hashCode() ^ 0xef0e) + 44318;
                            continue;
                        case 1761094:
                            sourceHeadWithPath = sourceHeadWithPrefix.append(sourceDir);
                            state = (483 + "\u06db\u034b\u06dc".hashCode() ^ 0x5158) + "\u0357\u06d8\u06db".hashCode();
                            continue;
                        case 4047511:
                            sourceMessageWithSuffix = sourceMessageWithHead.append(sourceMessageSuffix);
                            state = 184 * "\u06db\u06d7\u06d7".hashCode() * 75861 | 0x72de;
                            continue;
                        case 4059879:
                            sourceHead = sourceHeadWithPath.toString();
                            state = (166 + "\u06d8\u06d7\u06d9".hashCode()) * 26918 / 78588;
                            continue;
                        case 327636094:
                            state = !sourceExists ? (683 - "\u06dc\u06d8\u06d8".hashCode()) / 25066 / 67878
                                    : 509 + "\u06d7\u06dc\u06d8".hashCode() ^ 0x2c9d ^ 0x11236;
                            continue;
                        case 604111413:
                            targetHeadWithPath = targetHeadWithPrefix.append(targetDir);
                            state = 334 / "\u06db\u06da\u0343".hashCode() / 70117 + 34022;
                            continue;
                        case 800267353:
                            targetMessageBuffer = new StringBuffer();
                            targetHeadBuffer = new StringBuffer();
                            targetMessagePrefix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u5585', '\u7859', '\u66da', '\u5159',
                                    '\u0e86'}, new char[]{'\u653f', '\u76ed', '\u8dea', '\uff1d'});
                            state = 554 + "\u06dc\u06dc\u06db".hashCode() - 33268 - 60930;
                            continue;
                        case 900626452:
                            targetPrefix = targetPrefixWithSeparator.toString();
                            state = (759 * "\u0357\u06db\u06dc".hashCode() + 20647) * 61926;
                            continue;
                        case 940298406:
                            state = (192 * "\u06da\u0357\u06d9".hashCode() ^ 0x4a5a) - 146;
                            continue;
                        case 1060203883:
                            // Fresh StringBuffers are made for each entry because append changes
                            // the buffer it is called on. Reusing one would pile every entry's
                            // path onto the last.
                            file = files[index];
                            targetDirBuffer = new StringBuffer();
                            targetPrefixBuffer = new StringBuffer();
                            targetPath = targetFile.getAbsolutePath();
                            state = 500 - "\u06d9\u0343\u06d8".hashCode() + 95809 + 61700;
                            continue;
                        case 1282966140:
                            state = 179 - "\u0357\u06d9\u06db".hashCode() ^ 0x1438f ^ 0x122b6;
                            continue;
                        case 1368024168:
                            sourceMissingMessage = sourceMessageWithSuffix.toString();
                            state = (892 + "\u034b\u06db\u034b".hashCode() ^ 0x10b5f) - 23899;
                            continue;
                        case 1856632161:
                            // The thrown message is the prefix, targetDir and suffix assembled in
                            // the earlier steps.
                            throw new Exception(targetMissingMessage);
                        default:
                            continue;
                    }
                    // The copy keeps the entry's own name inside the target folder. For example,
                    // /src/docs/a.txt goes to /home/out/docs/a.txt.
                    String copyPath = new StringBuffer()
                            .append(new StringBuffer().append(targetDirFile.getAbsolutePath()).append(File.separator).toString())
                            .append(file.getName()).toString();
                    // copyFile opens the target with a FileOutputStream, so an existing file at
                    // copyPath is overwritten.
                    copyFile(file, new File(copyPath));
                }
                state = ((0x2b6 | "\u06db\u06da\u0343".hashCode()) - 41841) * 92543;
                continue;
            }
            // Recomputed on every pass through break l2. files does not change during one call, so
            // the value stays the same.
            count = files.length;
            state = (0x65 | "\u06da\u06da\u0eca".hashCode()) - 93180 - 14480;
        }
    }

    // Copies one file through a 2048-byte buffer and prints the elapsed time in seconds.
    public static void copyFile(File sourceFile, File targetFile) throws IOException
    {
        // Start and end come from System.currentTimeMillis, so the reported time follows
        // wall-clock time.
        long startTime = 0L;
        StringBuffer buffer = null;
        // The switch keys on 0x1a1643 ^ state, and each case assigns state to choose the case that
        // runs next.
        int state = (701 - "\u06d7\u034b\u06da".hashCode()) / "\u06d8\u06dc\u06d9".hashCode() ^ 0x16998;
        FileInputStream input = null;
        byte[] bytes = null;
        FileOutputStream fileOut = null;
        BufferedOutputStream bufOut = null;
        String timeSuffix = null;
        String timeHead = null;
        StringBuffer messageBuffer = null;
        StringBuffer messageWithSuffix = null;
        String timeMessage = null;
        StringBuffer headBuffer = null;
        StringBuffer headWithSeconds = null;
        long endTime = 0L;
        StringBuffer headWithPrefix = null;
        String timePrefix = null;
        PrintStream out = null;
        BufferedInputStream bufIn = null;
        int bytesRead = 0;
        // The loop has only two ways forward. A continue re-enters the switch, and a break reaches
        // the read at the bottom, which loads the next block and sets a new state.
        while (true) {
            switch (0x1a1643 ^ state) {
                case -2082088093:
                    break;
                case -1030522798:
                    buffer = messageBuffer.append(timeHead);
                    state = 947 - "\u06d9\u0343\u06d9".hashCode() + 77683 ^ 0xb6a8;
                    continue;
                case -880294621:
                    // FileOutputStream creates targetFile or truncates it if present. The target's
                    // parent folder must already exist, which copyDirectory arranges with mkdirs.
                    input = new FileInputStream(sourceFile);
                    bufIn = new BufferedInputStream(input);
                    fileOut = new FileOutputStream(targetFile);
                    bufOut = new BufferedOutputStream(fileOut);
                    // One 2048-byte array is reused for every block. For example, a 5000-byte file
                    // is read as 2048, 2048 and 904 bytes, and then the read returns -1.
                    bytes = new byte[2048];
                    // Breaking here runs the first read straight after the streams are opened.
                    break;
                case -679047472:
                    timeMessage = messageWithSuffix.toString();
                    state = (0x1f1 | "\u06db\u0eca\u06d9".hashCode()) / 98889 | "\u06d7\u0357\u0343".hashCode();
                    continue;
                case -381024387:
                    bufIn.close();
                    state = (743 / "\u06d7\u06d9\u06d9".hashCode() ^ 0x8d85) + 77308;
                    continue;
                case -95592799:
                    // Each stream object is closed by its own step.
                    input.close();
                    state = ((0x179 ^ "\u034b\u06da\u06d7".hashCode()) - "\u06da\u06dc\u034b".hashCode()) / 15521;
                    continue;
                case -1753030:
                    state = (977 - "\u06d7\u06d7\u06db".hashCode() | 0x6707) - 18935;
                    continue;
                case -1709685:
                    fileOut.close();
                    state = (0x2b9 ^ "\u0343\u06d8\u0eca".hashCode() ^ 0x1242c) - 15871;
                    continue;
                case -150916:
                    timeSuffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[]{'r'});
                    state = (0x335 ^ "\u06d9\u06d8\u06dc".hashCode()) / 90129 * 35178;
                    continue;
                case -56413:
                    // A read of -1 means end of input, and the two branches lead to different next
                    // steps. A read of zero bytes is not -1 and counts as an ordinary block.
                    state = bytesRead == -1 ? (284 - "\u0343\u0eca\u06d8".hashCode()) / "\u06d8\u0eca\u0343".hashCode() * 6179
                            : (928 * "\u06dc\u06db\u0357".hashCode() ^ 0xa097) - 66509;
                    continue;
                case 432:
                    // The time line is printed once per file, after copyDirectory has printed that
                    // file's progress line.
                    out.println(timeMessage);
                    state = 0x234 | "\u06d8\u06d7\u06d7".hashCode() | "\u06db\u06d9\u034b".hashCode() | 0x6004;
                    continue;
                case 60926:
                    return;
                case 1057949:
                    messageWithSuffix = buffer.append(timeSuffix);
                    state = (0x113 | "\u0343\u0357\u06d8".hashCode() | 0x183e5) * 27973;
                    continue;
                case 1171362:
                    endTime = System.currentTimeMillis();
                    state = (588 * "\u06d7\u0357\u06d9".hashCode() | 0x38b7) / 59405;
                    continue;
                case 1565116:
                    // Integer division truncates, so 2999 ms prints 2 and any copy under one
                    // second prints 0.
                    headWithSeconds = headWithPrefix.append((endTime - startTime) / 1000);
                    state = (0x1f7 ^ "\u0343\u06d7\u06d7".hashCode()) * 15426 | 0x16cb5;
                    continue;
                case 1709635:
                    // BufferedOutputStream keeps bytes in memory until it fills, so flushing
                    // pushes the last partial block to fileOut.
                    bufOut.flush();
                    state = (673 - "\u06db\u06d9\u0eca".hashCode() - 11936) * 41798;
                    continue;
                case 1725540:
                    out = System.out;
                    messageBuffer = new StringBuffer();
                    headBuffer = new StringBuffer();
                    // The message is the prefix, the seconds and a suffix, joined through
                    // headBuffer and then messageBuffer.
                    timePrefix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u8eca', '\uf1c7'}, new char[]{'\u65f7'});
                    state = (0x161 | "\u0357\u0eca\u0357".hashCode()) / 89391 * 32399;
                    continue;
                case 1802203:
                    startTime = System.currentTimeMillis();
                    state = (653 + "\u06db\u0eca\u06d8".hashCode() + 42202) * 27406;
                    continue;
                case 1813954:
                    bufOut.close();
                    state = (744 * "\u06d8\u06dc\u0357".hashCode() ^ 0xea59) * 97826;
                    continue;
                case 2025429:
                    headWithPrefix = headBuffer.append(timePrefix);
                    state = 0x25e | "\u0357\u06db\u0343".hashCode() | 0x185ab | 0x11fd;
                    continue;
                case 356088062:
                    timeHead = headWithSeconds.toString();
                    state = (410 - "\u034b\u0343\u06dc".hashCode()) * 62782 - 29507;
                    continue;
                case 1618887049:
                    // Only the first bytesRead bytes are written, because the last block is
                    // usually short and the rest of the array still holds data from the previous
                    // block.
                    bufOut.write(bytes, 0, bytesRead);
                    state = (905 + "\u034b\u06d9\u06d9".hashCode() + 18212) * 36460;
                    continue;
                default:
                    continue;
            }
            // The read goes directly to input and fills up to 2048 bytes of the array. It returns
            // how many bytes it stored, or -1 at end of file.
            bytesRead = input.read(bytes);
            state = (842 - "\u06dc\u034b\u06db".hashCode() | "\u06db\u034b\u06d7".hashCode()) - 43270;
        }
    }
}
