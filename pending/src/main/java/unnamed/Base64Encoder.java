/*
 * Encodes bytes as Base64-style text over a 64-character alphabet, with '=' padding passed to the
 * BaseEncoding superclass. encodeBlocks turns each full 3-byte group into four characters and
 * hands any 1 or 2 leftover bytes to encodeTail.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoding {
    public Base64Encoder(String name, String chars) {
        super(new Alphabet(name, chars.toCharArray()), Character.valueOf('='));
        // Checked after the super call; the 6-bit indexes below need a table of exactly 64
        // entries.
        ResultChecks.checkArgument(chars.length() == 64);
    }

    @Override
    public final void encodeBlocks(StringBuilder target, byte[] input, int byteCount) throws IOException {
        int index = 0;
        // Rejects a byteCount that is negative or larger than the array.
        ResultChecks.checkPositionIndexes(0, byteCount, input.length);
        int j = byteCount;
        while (true) {
            Alphabet alphabet = this.alphabet;
            if (j >= 3) {
                int inputPointer = index + 1;
                byte current = input[index];
                int inputPointer2 = inputPointer + 1;
                int chunk = (current & 255) << 16;
                index = inputPointer2 + 1;
                // Packs three bytes big-endian into 24 bits. For example, bytes 0x4D, 0x61 and
                // 0x6E give 0x4D616E, whose four 6-bit groups 19, 22, 5 and 46 index the alphabet.
                int currentChunk = (chunk | ((input[inputPointer] & 255) << 8)) | (input[inputPointer2] & 255);

                char[] characters = alphabet.chars;
                target.append(characters[(currentChunk >>> 18) & 63]);
                target.append(characters[(currentChunk >>> 12) & 63]);
                target.append(characters[(currentChunk >>> 6) & 63]);
                target.append(characters[currentChunk & 63]);
                j -= 3;
            } else {
                // When byteCount is a multiple of 3, index reaches byteCount here and nothing more
                // is appended.
                if (index < byteCount) {
                    encodeTail(target, input, index, byteCount - index);
                    return;
                }
                return;
            }
        }
    }
}
