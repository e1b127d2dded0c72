/*
 * The host's part of installing the app: the package manager gives a package that carries no
 * signature the ordinary debug certificate that the build makes (target/debug.cer).
 */
package com.fenmero;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class DebugCertificate extends ShadowApplicationPackageManager {
	@Override
	public void installPackage(PackageInfo info) {
		if (info.signatures == null) {
			try {
				info.signatures = new Signature[] {new Signature(Files.readAllBytes(Paths.get("target/debug.cer")))};
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		super.installPackage(info);
	}
}
