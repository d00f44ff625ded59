#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: unpacks them, puts their
# classes in target/classes, and links all resources with Debian's aapt2 into target/resources.ap_ and
# the R classes. The ids of the committed androidx/core/R.java keep their values (--stable-ids).
set -euo pipefail
aar=target/aar flat=target/flat
rm -rf "$flat" && mkdir -p "$flat" target/classes target/generated-sources/r target/test-classes/com/android/tools
libs=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  if [ -d "$d/res" ]; then
    aapt2 compile -o "$flat/$(basename "$d").zip" --dir "$d/res"
    libs+=(-R "$flat/$(basename "$d").zip")
  fi
done
aapt2 compile -o "$flat/app.zip" --dir src/main/res
awk '/ class [a-z]+ \{/ { type = $5 }
     type != "styleable" && / int [A-Za-z0-9_]+ = 0x/ {
       name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
       print "com.daldetia.pacetable:" type "/" name " = " $7 }' \
  src/main/java/androidx/core/R.java > target/stable-ids.txt
aapt2 link -o target/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets --auto-add-overlay \
  --stable-ids target/stable-ids.txt --java target/generated-sources/r \
  --extra-packages androidx.appcompat:androidx.cardview:androidx.coordinatorlayout:androidx.recyclerview:androidx.transition:com.google.android.material \
  "${libs[@]}" -R "$flat/app.zip"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
