/*
 * Value holder for a station. Key and title are required, subtitle and image URL may be null, and
 * isMix is a flag. equals, hashCode and toString cover all five fields in declaration order.
 */
package unnamed;

public final class CarStation {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final boolean isMix;

    public CarStation(String str, String str2, String str3, String str4, boolean z) {
        // Null-checks key and title, so a null throws a NullPointerException before any field is
        // assigned.
        str.getClass();
        str2.getClass();
        this.key = str;
        this.title = str2;
        this.subtitle = str3;
        this.imageUrl = str4;
        this.isMix = z;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarStation) {
                CarStation station = (CarStation) other;
                return Checks.equal(this.key, station.key) && Checks.equal(this.title, station.title) && Checks.equal(this.subtitle, station.subtitle) && Checks.equal(this.imageUrl, station.imageUrl) && this.isMix == station.isMix;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from key's hash times 31 and folds in title through combineHash. Each later step
        // multiplies by 31 before adding the next field, and a null subtitle or image URL adds 0.
        int h = HashUtils.combineHash(this.title, this.key.hashCode() * 31, 31);
        String str = this.subtitle;
        int result = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        return Boolean.hashCode(this.isMix) + ((result + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces CarStation(key=..., title=..., subtitle=..., imageUrl=..., isMix=...).
        StringBuilder sb = ColumnReader.startBuilder("CarStation(key=", this.key, ", title=", this.title, ", subtitle=");
        HashUtils.appendFields(sb, this.subtitle, ", imageUrl=", this.imageUrl, ", isMix=");
        sb.append(this.isMix);
        sb.append(")");
        return sb.toString();
    }
}
