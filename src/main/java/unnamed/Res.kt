// The resource constructors are the library's API for generated accessors, which this file is.
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The default-locale strings file; each entry below is a byte range in it. */
private const val DEFAULT_STRINGS = "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr"

/** A string that one of the string tables holds: the table's resource, with all its locales. */
private fun table(build: () -> Any?): Lazy<StringResource> = lazy { (build() as LocalizedString).resource }

/** A string no table holds: its own entry in the default-locale file; other locales fall back to it. */
private fun own(key: String, offset: Long, size: Long): Lazy<StringResource> =
    lazy { StringResource("string:$key", key, setOf(ResourceItem(emptySet(), DEFAULT_STRINGS, offset, size))) }

/**
 * Like own, but for a plural: the id takes the plurals: prefix and the item has no qualifiers, so
 * every locale reads this one range of the default file.
 */
private fun ownPlural(key: String, offset: Long, size: Long): Lazy<PluralStringResource> =
    lazy { PluralStringResource("plurals:$key", key, setOf(ResourceItem(emptySet(), DEFAULT_STRINGS, offset, size))) }

/**
 * The resource accessors the Kotlin screens use as Res.string.* and Res.plurals.*. Where a string
 * table already holds the string, the accessor is that table's resource, so both names read the
 * same entry.
 */
object Res {
    /**
     * Accessors fall in two groups: own entries, each a byte range in the default file, and table
     * entries, whose resource a string table's provider builds. Both are lazy, so nothing is built
     * until a property is first read.
     */
    object string {
        /**
         * The table lambda runs on the first read of accountSection only; if the factory returns
         * anything but a LocalizedString, table's cast throws ClassCastException then, not when
         * Res loads.
         */
        val accountSection: StringResource by table { StringResourceFactory(1).create() }
        /**
         * ResourceSwitch entries are read through getResource; the value is kept after the first
         * read like every other entry here.
         */
        val accountSubtitle: StringResource by table { ResourceSwitch(15).getResource() }
        val accountTitle: StringResource by table { ResourceSwitch(16).getResource() }
        /**
         * Worked range: cancel covers the 22 bytes from 28921 up to 28943, and create starts at
         * 28944; each own entry starts one byte after the previous range ends. If the strings file
         * changes, these offsets and sizes have to change with it.
         */
        val cancel: StringResource by own("cancel", 28921, 22)
        val changeEmail: StringResource by table { StringResourceFactory(19).create() }
        /**
         * StringResourceProvider2 entries are read through get; the lookup and cast happen once,
         * on first read.
         */
        val changePassword: StringResource by table { StringResourceProvider2(15).get() }
        val changeUsername: StringResource by table { StringResourceProvider2(4).get() }
        val changeUsernameMessage: StringResource by table { StringResourceProvider2(5).get() }
        val choosePlaylist: StringResource by table { StringResourceFactory(2).create() }
        val country: StringResource by table { StringResourceFactory(9).create() }
        val countryDescription: StringResource by table { StringResourceFactory(10).create() }
        val create: StringResource by own("create", 28944, 22)
        val createAccount: StringResource by table { StringResourceFactory(11).create() }
        val currentPassword: StringResource by table { StringResourceProvider2(16).get() }
        val deleteAccount: StringResource by table { StringResourceFactory(13).create() }
        val deleteAccountMessage: StringResource by table { StringResourceFactory(14).create() }
        val email: StringResource by table { StringResourceFactory(18).create() }
        val emailOrUsername: StringResource by table { ResourceSwitch(29).getResource() }
        val errorBadEmail: StringResource by table { StringResourceFactory(24).create() }
        val errorBadName: StringResource by table { StringResourceFactory(25).create() }
        val errorBadPassword: StringResource by table { StringResourceFactory(26).create() }
        val errorBlocked: StringResource by table { StringResourceFactory(28).create() }
        val errorEmailTaken: StringResource by table { StringResourceFactory(29).create() }
        val errorNameTaken: StringResource by table { ResourceSwitch(0).getResource() }
        val errorNetwork: StringResource by table { ResourceSwitch(1).getResource() }
        val errorSignedOut: StringResource by table { ResourceSwitch(3).getResource() }
        val errorTooMany: StringResource by table { ResourceSwitch(4).getResource() }
        val errorWrongLogin: StringResource by table { ResourceSwitch(5).getResource() }
        val errorWrongPassword: StringResource by table { ResourceSwitch(6).getResource() }
        val forgotPassword: StringResource by table { ResourceSwitch(11).getResource() }
        val likedSongs: StringResource by table { ResourceSwitch(28).getResource() }
        /**
         * likesCount starts at 28944 + 22 + 1 = 28967 and runs 34 bytes, read from the default
         * file in every locale.
         */
        val likesCount: StringResource by own("likesCount", 28967, 34)
        val linkCopied: StringResource by table { StringResourceProvider2(25).get() }
        val newPassword: StringResource by table { StringResourceProvider2(18).get() }
        val newPlaylist: StringResource by table { StringResourceProvider2(7).get() }
        val password: StringResource by table { StringResourceProvider2(14).get() }
        val passwordHint: StringResource by table { StringResourceProvider2(17).get() }
        val playlistName: StringResource by table { StringResourceProvider2(3).get() }
        val playlists: StringResource by table { StringResourceProvider2(21).get() }
        /**
         * profileLoadFailed follows likesCount: 28967 + 34 + 1 = 29002, then 61 bytes.
         */
        val profileLoadFailed: StringResource by own("profileLoadFailed", 29002, 61)
        val profileSection: StringResource by table { StringResourceProvider2(26).get() }
        val profileUrlPreview: StringResource by table { StringResourceProvider2(6).get() }
        val publicProfile: StringResource by table { StringResourceProvider2(27).get() }
        val publicProfileOff: StringResource by table { StringResourceProvider2(28).get() }
        val publicProfileOn: StringResource by table { StringResourceProvider2(29).get() }
        val resetPassword: StringResource by own("resetPassword", 29064, 41)
        val resetPasswordMessage: StringResource by table { ResourceSwitch(13).getResource() }
        val retry: StringResource by own("retry", 29106, 21)
        /**
         * save alone comes from StringResources, read through getResources; the other tables use
         * create, getResource or get.
         */
        val save: StringResource by table { StringResources(4).getResources() }
        val saved: StringResource by own("saved", 29128, 21)
        val send: StringResource by own("send", 29150, 20)
        val shareProfile: StringResource by own("shareProfile", 29171, 40)
        val signIn: StringResource by own("signIn", 29212, 26)
        val signInRequired: StringResource by own("signInRequired", 29239, 46)
        val signOut: StringResource by own("signOut", 29286, 27)
        val signUpTab: StringResource by own("signUpTab", 29314, 29)
        val termsNotice: StringResource by table { StringResourceProvider2(23).get() }
        val username: StringResource by table { StringResourceProvider2(3).get() }
        val yourMixArtists: StringResource by own("yourMixArtists", 29344, 34)
        val yourMixManyArtists: StringResource by own("yourMixManyArtists", 29379, 50)
        val yourMixNoArtists: StringResource by own("yourMixNoArtists", 29430, 40)
        /**
         * yourMixTitle ends at 29471 + 32 = 29503, and the plural savedCount starts at 29504:
         * strings and plurals share one run of ranges in the same file.
         */
        val yourMixTitle: StringResource by own("yourMixTitle", 29471, 32)
    }

    /**
     * Plural accessors; ResPlurals adds further ones to this object as extension properties.
     */
    object plurals {
        /**
         * The range runs 74 bytes from 29504 and is read as a plural, so its quantity forms come
         * from this one default-file entry.
         */
        val savedCount: PluralStringResource by ownPlural("savedCount", 29504, 74)
    }
}
