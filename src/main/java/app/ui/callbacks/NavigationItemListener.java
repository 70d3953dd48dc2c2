/*
 * Maps the selected drawer item's id to an activity class through an if-else chain, starts that
 * class with a plain explicit intent, then closes the drawer on the start edge. The ten audiobook
 * ids and the account id each pick one class; any other id starts nothing but still closes the
 * drawer. The returned true tells the NavigationView the selection was handled, so the item is
 * shown as selected.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lormebex.socialclass9.AB.AnarkoBotMusicActivity;
import com.lormebex.socialclass9.AB.BandhanBaatMukti;
import com.lormebex.socialclass9.AB.BasantKokilMusicActivity;
import com.lormebex.socialclass9.AB.DoctorUncleMusicActivity;
import com.lormebex.socialclass9.AB.MaKoHuMusicActivity;
import com.lormebex.socialclass9.AB.MangalaKaTinDinMusicActivity;
import com.lormebex.socialclass9.AB.NindraMusicActivity;
import com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity;
import com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity;
import com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity;
import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;
import com.lormebex.socialclass9.R;

/**
 * Drawer menu of the home screen: opens an audiobook player or the account screen, then closes the
 * drawer.
 */
public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Stays null for ids outside the chain, which is how the start step below is skipped.
        Class<?> target = null;
        if (id == R.id.nav_yatra_suru_garau) {
            target = YatraSuruGarauMusicActivity.class;
        } else if (id == R.id.nav_sangitya_ramsharan_darnal) {
            target = SangityaRamsharanDarnalMusicActivity.class;
        } else if (id == R.id.nav_sayrang_indreni) {
            target = SayRangIndreniMusicActivity.class;
        } else if (id == R.id.nav_bandhan_baat_mukti) {
            target = BandhanBaatMukti.class;
        } else if (id == R.id.nav_mangala_ka_tin_din) {
            target = MangalaKaTinDinMusicActivity.class;
        } else if (id == R.id.nav_nindra) {
            target = NindraMusicActivity.class;
        } else if (id == R.id.nav_ma_ko_hu) {
            target = MaKoHuMusicActivity.class;
        } else if (id == R.id.nav_doctor_uncle) {
            target = DoctorUncleMusicActivity.class;
        } else if (id == R.id.nav_anarko_bot) {
            target = AnarkoBotMusicActivity.class;
        } else if (id == R.id.nav_basant_kokila) {
            target = BasantKokilMusicActivity.class;
        } else if (id == R.id.nav_account) {
            // No "Mode" extra: the screen shows the account actions of a signed-in reader.
            target = ForgetAndChangePasswordActivity.class;
        }
        if (target != null) {
            // Launched without flags or extras, so the new screen opens above the home screen,
            // which is not finished.
            activity.startActivity(new Intent(activity, target));
        }
        // The drawer is looked up through the activity on every selection, so the layout must hold
        // a DrawerLayout with id drawer_layout or closing it throws.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returned for every id, matched or not.
        return true;
    }
}
