#!/bin/bash
# Unpacks the AARs onto the class path and links the resources with Debian's aapt: R.java for the app and
# each library, the resource package target/resources.ap_, and the config through which Robolectric finds them.
set -euo pipefail
T=${1:-target}
cd "$(dirname "$0")/.."
rm -rf "$T/aar" "$T/src" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for a in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  case "$a" in */test-aars/*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  if [ -d "$d/res" ] && [ "$out" = "$T/classes" ]; then
    # aapt v1 reads <item type="id"/> but not the newer <id/> tag
    { grep -rlZ "<id " "$d/res" || true; } | xargs -0r sed -i "s/<id name=/<item type=\"id\" name=/g"
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.bravolor.android.kotlin.views)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.obnefen.medicinkortet
PROPS
