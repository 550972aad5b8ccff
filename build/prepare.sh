#!/bin/bash
# Does what Android's build would do before javac: lays out the compile set (src/main/java and
# stubs/, less the files named in build/excluded.txt) in target/src, unpacks the AARs that Maven
# fetched into target/aar, puts their classes on the class path (target/classes), and runs Debian's
# aapt over src/main/res and the AARs' res to write the R classes and the resource apk that
# Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
EXCLUDED=${2:-build/excluded.txt}
A=$T/aar
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# The compile set
rm -rf "$T/src" && mkdir -p "$T/src"
cp -r src/main/java/. "$T/src/"
[ -d stubs ] && cp -r stubs/. "$T/src/"
find "$T/src" -type f ! -name '*.java' ! -name '*.kt' -delete
{ grep -v '^\s*\(#\|$\)' "$EXCLUDED" || true; } | sed "s|^|$T/src/|" | tr '\n' '\0' | xargs -0 -r rm -f

# The AARs: classes onto the class path, res (rewritten for aapt 1) into the resource set
rm -rf "$A/x" "$GEN" && mkdir -p "$A/x" "$GEN" "$T/classes-aar" "$T/test-classes/com/android/tools"
RES=(-S src/main/res)
PKGS=()
SUPPORT=()
for f in "$A"/*.aar; do
  d=$A/x/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes-aar"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes-aar"; done
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    # The old support library (under material-dialogs): its attrs clash with androidx appcompat's,
    # so its res stays out and its R classes come from the merged androidx resources, plus the
    # resources of its own that those lack (build/support_res.py).
    case $(basename "$f") in com.android.support.*)
      SUPPORT+=("$d")
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); continue;;
    esac
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/classes" && mkdir -p "$T/classes" && cp -r "$T/classes-aar/." "$T/classes/"
# android-all keeps members that the public SDK hides; TextView's protected stopMarquee clashes with
# a Kotlin view's own. The compilers see a TextView without it (ahead of android-all, in classes/);
# the pom drops that copy again once the classes are compiled.
if [ -n "${3:-}" ]; then
  unzip -qo "$3" android/widget/TextView.class -d "$T/classes"
  python3 -c 'import sys; p=sys.argv[1]; b=open(p,"rb").read(); open(p,"wb").write(b.replace(b"\x00\x0bstopMarquee", b"\x00\x0bstopMarque_"))' "$T/classes/android/widget/TextView.class"
fi
EXTRA=$(IFS=:; echo "com.beltatix.baidumap:${PKGS[*]}")
aapt_package() {
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    "${RES[@]}" --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_" "$@"
}
if [ ${#SUPPORT[@]} -gt 0 ]; then
  rm -rf "$A/support-res" && aapt_package --output-text-symbols "$A"
  for d in "${SUPPORT[@]}"; do python3 build/support_res.py "$d" "$A/support-res" "$A/R.txt"; done
  [ -d "$A/support-res" ] && RES+=(-S "$A/support-res")
fi
aapt_package

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.car.portal
EOF
