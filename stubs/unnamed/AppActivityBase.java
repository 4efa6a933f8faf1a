// Stand-in for androidx.activity's ComponentActivity under the name MainActivity extends (not
// served); everything it offers is in HostActivity, and the fragment host's part in FragmentHostActivity.
package unnamed;

public class AppActivityBase extends FragmentHostActivity {
}
