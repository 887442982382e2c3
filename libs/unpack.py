#!/usr/bin/env python3
"""Unpacks each AAR of target/aars into target/aar/NAME (classes, res/, AndroidManifest.xml, R.txt) and merges
every classes.jar and libs/*.jar into target/android-libs.jar, the one jar the app module puts on its class path.
The AARs of target/test-aars go the same way into target/android-test-libs.jar, for the tests."""
import os
import sys
import zipfile


def unpack(target, source, out, merged):
    names = sorted(f for f in os.listdir(source) if f.endswith(".aar"))
    if os.path.exists(merged) and all(os.path.getmtime(merged) > os.path.getmtime(os.path.join(source, n)) for n in names):
        return  # already unpacked
    seen, services = set(), {}
    with zipfile.ZipFile(merged + ".tmp", "w", zipfile.ZIP_DEFLATED) as jar:
        for name in names:
            folder = os.path.join(out, name[:-4])
            with zipfile.ZipFile(os.path.join(source, name)) as aar:
                for entry in aar.namelist():
                    if entry.endswith("/"):
                        continue
                    if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                        aar.extract(entry, folder)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        path = aar.extract(entry, folder)
                        with zipfile.ZipFile(path) as classes:
                            for item in classes.namelist():
                                if item.endswith("/") or item.upper().startswith("META-INF/") and item.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                                    continue
                                if item.startswith("META-INF/services/"):
                                    services.setdefault(item, []).append(classes.read(item))
                                elif item not in seen:
                                    seen.add(item)
                                    jar.writestr(item, classes.read(item))
        for item, parts in services.items():
            jar.writestr(item, b"\n".join(parts))
    os.replace(merged + ".tmp", merged)
    print(f"unpacked {len(names)} AARs, {len(seen)} classes and files in {merged}")


target = sys.argv[1]
unpack(target, os.path.join(target, "aars"), os.path.join(target, "aar"), os.path.join(target, "android-libs.jar"))
unpack(target, os.path.join(target, "test-aars"), os.path.join(target, "test-aar"), os.path.join(target, "android-test-libs.jar"))
