package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment

/**
 * Hosts the in-game menu ([DiscoveryMenuFragment]): the discovery home before or after play, or the
 * discovery profile gate, as the [MenuSettingType] in its intent says. Network changes reach the menu
 * through [MenuActivityCallbacks]. Whoever waits on its session key gets EndUiFlow when it closes.
 */
class MenuActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.netflixGameMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(EXTRA_MENU_SETTING_TYPE) as? MenuSettingType
                ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DiscoveryMenuFragment.newInstance(type), DiscoveryMenuFragment.TAG)
                .commit()
        }
    }

    override fun onNetworkChange() {
        (supportFragmentManager.findFragmentByTag(DiscoveryMenuFragment.TAG) as? MenuActivityCallbacks)?.onNetworkChange()
    }

    companion object {
        private const val EXTRA_MENU_SETTING_TYPE = "MenuActivity_menu_setting_type"

        /**
         * Opens the menu of [type] (the post-play discovery home unless told otherwise). A context that
         * is not an Activity needs [newTask].
         */
        fun startMenuSettingsActivity(
            context: Context,
            type: MenuSettingType = MenuSettingType.DISCOVERY_HOME_POST_PLAY,
            newTask: Boolean = context !is Activity,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, MenuActivity::class.java)
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_MENU_SETTING_TYPE, type)
            intent.addNetflixActivitySessionKey(netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
