/*
 * Checks whether the app's own manifest sets up single sign-on: a signature-level permission is
 * defined and requested, the NgpContentProvider is exported behind it, and the signing certificate
 * passes a pluggable SignatureVerifier. All four results are computed in property initializers
 * when the checker is built, so they reflect package state at that moment and are never refreshed.
 * checkConfiguration reads them and shows a dialog only for a correctly signed build with some
 * manifest fault, running the caller's continuation after the user confirms; otherwise the
 * continuation runs at once. The companion keeps one shared instance that is created lazily under
 * a lock.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Singleton class to encapsulate the checks of the SSO configuration in the AndroidManifest
 */
class SsoConfigurationChecker(
    private val application: Application,
    private val signatureVerifier: SignatureVerifier
) {

    /**
     * Interface for signature verification.
     */
    interface SignatureVerifier {
        /**
         * Implementations may throw; isSignatureValid catches any exception and treats it as a
         * failed verification.
         */
        @Throws(Exception::class)
        fun verify(packageInfo: PackageInfo): Boolean
    }

    /**
     * These initializers run in declaration order during construction, after the constructor
     * properties are set, so signatureVerifier is already available to isSignatureValid; nothing
     * recomputes them later.
     */
    private val permissionDeclared = isPermissionDeclared()
    private val permissionRequested = isPermissionRequested()
    private val providerConfigured = isProviderConfigured()
    private val signatureValid = isSignatureValid()

    /**
     * Set once the user confirms the dialog, after which checkConfiguration always goes straight
     * to onValid for this instance's lifetime.
     */
    private var acknowledged = false

    private fun isPermissionDeclared(): Boolean {
        // A bitwise test on the base protection level, so a normal (0) or dangerous (1) permission
        // fails while a signature (2) permission passes.
        return try {
            val permissionInfo =
                application.packageManager.getPermissionInfo(
                    "com.netflix.nfgsdk.permission.ngpstore",
                    PackageManager.GET_META_DATA
                )
            (permissionInfo.protection and PermissionInfo.PROTECTION_SIGNATURE) != 0
        } catch (e: Exception) {
            // getPermissionInfo throws when no installed package defines the permission, which
            // ends here as false.
            Log.nfe("nf_GameConfigurationChecks", e, "SSO permission not declared.")
            false
        }
    }

    private fun isProviderConfigured(): Boolean {
        return try {
            // The component is built from this app's own package and the provider class name, so
            // it checks this app's manifest entry for that provider.
            val providerInfo = application.packageManager.getProviderInfo(
                ComponentName(application.packageName, NgpContentProvider::class.java.name),
                PackageManager.GET_META_DATA
            )

            // All five must hold: the provider is enabled and exported, URI grants are allowed,
            // and both reading and writing need the same permission that isPermissionDeclared
            // checks.
            providerInfo.enabled &&
                providerInfo.exported &&
                providerInfo.grantUriPermissions &&
                providerInfo.readPermission == "com.netflix.nfgsdk.permission.ngpstore" &&
                providerInfo.writePermission == "com.netflix.nfgsdk.permission.ngpstore"

        } catch (e: Exception) {
            Log.nfe("nf_GameConfigurationChecks", e, "SSO content provider misconfigured.")
            false
        }
    }

    private fun isPermissionRequested(): Boolean {
        return try {
            val packageInfo = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_PERMISSIONS
            )
            // requestedPermissions is null when the manifest requests none; comparing with true
            // turns both null and a missing entry into false.
            packageInfo.requestedPermissions?.contains("com.netflix.nfgsdk.permission.ngpstore") == true
        } catch (e: Exception) {
            Log.nfe("nf_GameConfigurationChecks", e, "SSO permission not requested.")
            false
        }
    }

    private fun isSignatureValid(): Boolean {
        return try {
            // GET_SIGNING_CERTIFICATES fills signingInfo, which the default verifier reads.
            val packageInfo: PackageInfo = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            signatureVerifier.verify(packageInfo)
        } catch (e: Exception) {
            Log.nfe("nf_GameConfigurationChecks", e, "Failed to verify Netflix signature.")
            false
        }
    }

    fun checkConfiguration(activity: NetflixActivity, onValid: () -> Unit) {
        // Example: signature valid, permission declared and requested, provider not exported, not
        // yet acknowledged gives the dialog; the same fault with a failed signature check skips it
        // and calls onValid directly.
        if (signatureValid && (!permissionDeclared || !permissionRequested || !providerConfigured) && !acknowledged) {
            val errorMessages = mutableListOf<String>()
            errorMessages.add("❌ SSO Configuration is missing or incorrect. SSO will not work as expected.")
            activity.displayServiceAgentDialog(
                "Game configuration issues",
                "This game is not acceptable for publication.\n" + errorMessages.joinToString("\n"),
                activity.getString(R.string.label_ok),
                {
                    // Set before continuing, so later calls on this instance skip the dialog.
                    acknowledged = true
                    onValid()
                },
                false
            )
        } else {
            onValid()
        }
    }

    companion object {
        private var instance: SsoConfigurationChecker? = null

        fun getInstance(
            context: Context,
            verifier: SignatureVerifier = CertificateSignatureVerifier()
        ): SsoConfigurationChecker {
            // The first read avoids locking once an instance exists; the second read inside the
            // lock keeps two racing first callers from building two checkers. The context and
            // verifier are used only on the first call, and later arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: SsoConfigurationChecker(context.applicationContext as Application, verifier).also { instance = it }
            }
        }

        /**
         * Certificate-based signature verifier.
         * Accepts the package if the issuer name of any APK signer's certificate contains "netflix".
         */
        private class CertificateSignatureVerifier : SignatureVerifier {
            private val certificateFactory = CertificateFactory.getInstance("X.509")

            @Throws(CertificateException::class)
            override fun verify(packageInfo: PackageInfo): Boolean {
                // A null signingInfo gives an empty loop and a false result.
                val signatures = packageInfo.signingInfo?.apkContentsSigners
                for (signature in signatures ?: emptyArray()) {
                    // Each signer's bytes are parsed as an encoded X.509 certificate; a parse
                    // failure throws CertificateException, which isSignatureValid counts as
                    // invalid.
                    val cert = certificateFactory.generateCertificate(signature.toByteArray().inputStream()) as X509Certificate
                    val issuerName = cert.issuerDN.name
                    Log.debug("nf_GameConfigurationChecks", "Certificate Issuer Name: $issuerName")
                    // Case-insensitive substring match on the issuer name; the first matching
                    // signer returns true, and no match among all signers falls through to false.
                    if (issuerName.lowercase().contains("netflix")) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
