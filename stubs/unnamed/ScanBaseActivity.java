// Stand-in for androidx.activity's ComponentActivity under the name QrScanActivity extends (not
// served); everything it offers is in HostActivity.
package unnamed;

public class ScanBaseActivity extends HostActivity {
}
