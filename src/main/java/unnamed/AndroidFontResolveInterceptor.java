/*
 * Value object holding one font weight adjustment. It is compared, hashed and printed by that
 * integer alone, so two interceptors with the same adjustment are interchangeable as keys.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements ResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(final int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        final AndroidFontResolveInterceptor androidFontResolveInterceptor = (AndroidFontResolveInterceptor)o;
        return this.fontWeightAdjustment == androidFontResolveInterceptor.fontWeightAdjustment;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so an adjustment of 300 hashes to 300,
        // consistent with equals.
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return ColumnReader.appendIntAndClose(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
