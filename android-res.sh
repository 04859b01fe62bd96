#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the library aars (their classes into target/classes, test-scope
# ones into target/test-classes), makes R and the binary resources with Debian's aapt, and writes
# Robolectric's test_config.properties. Needs: apt-get install aapt android-framework-res.
set -euo pipefail
cd "$(dirname "$0")"
top=$(pwd); T=$top/target; A=$T/aars; R=$T/generated-sources/r
APP=cydano.asjdkfa.connect
mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools" "$T/tmp" "$R"

unpack() { # aar file, classes dir
  local d=$A/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$1" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 reads aars made for aapt2 after three rewrites that keep their meaning.
      find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)#$1$2#g; s#(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
  return 0
}

main=$(tr ':' '\n' < "$T/aars-main.txt" | grep -v '^$' || true)
res=(); pkgs=()
for aar in $main; do
  unpack "$aar" "$T/classes"
  d=$A/$(basename "$aar" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for aar in $(tr ':' '\n' < "$T/aars-test.txt" | grep -v '^$'); do
  grep -qxF "$aar" <<< "$main" || unpack "$aar" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$R" -F "$T/resources.ap_"

# Each library's R is a set of classes extending the app's, so library code reads the app's ids.
appR=$R/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$appR"
kinds=$(grep -oP 'public static class \K\w+' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP.R.$k {}"; done
    echo "}"; } > "$R/${p//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
EOF
