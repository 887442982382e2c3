#!/usr/bin/env bash
# Makes R (for the app's package and each library package that has resources) and the resource APK that
# Robolectric loads, with Debian's aapt, from src/main/res and the res/ of each unpacked AAR.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/.." && pwd)
target="$here/target"
libs="$root/libs/target/aar"
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
python3 "$here/res_compat.py" "$libs" "$target/libres"
res_args=()
packages=()
for lib in "$libs"/*/; do
  if [ -d "$target/libres/$(basename "$lib")/res" ]; then
    res_args+=(-S "$target/libres/$(basename "$lib")/res")
  fi
  if [ -s "$lib/R.txt" ] && [ -f "$lib/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$target/resources.ap_"
python3 "$here/r_compat.py" "$libs" "$gen"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.peppermove.home.ems.training
PROPS
