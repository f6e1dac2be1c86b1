#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that
maven-dependency-plugin copied to target/aars, puts their classes into
target/classes, rewrites their res/ so that Debian's aapt (v1) takes it, and
links the app's res/ with every AAR's res/ into target/resources.ap_, writing
the R classes to target/generated-sources/r.
Usage: resources.py TARGET_DIR ANDROID_ALL_JAR"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target = sys.argv[1]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
classes = os.path.join(target, 'classes')
unpacked = os.path.join(target, 'aar')
rdir = os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29  # resources qualified for newer platforms are left out

# Packages of the project's own code that import an R of their own.
OWN_PACKAGES = ['com.sysato.widget', 'com.talsano.surveys', 'com.sysato.shared', 'com.sysato.data',
                'com.sysato.ads', 'com.sysato.notification', 'com.sysato.location', 'com.sysato.privacy',
                'com.sysato.billing', 'com.sysato.base', 'com.sysato.anonymous', 'com.minevel.vastplayer',
                'com.usercentrics.sdk.ui', 'com.google.android.libraries.places',
                'com.galrerel.headerbidding', 'com.galrerel.yieldprobe',
                'com.calravik.retail.android', 'com.ralderio.sdk']
# R classes that the project ships itself (coil/base/R.java, coil3/core/R.java).
SHIPPED_R = {'coil.base', 'coil3.core'}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.endswith('/') and not member.upper().startswith('META-INF/MANIFEST'):
                            z.extract(member, classes)
    return out


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


FRAMEWORK_ATTRS = set()


def fix_values(text):
    # attributes and style items of newer platforms than the framework aapt links against
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                  r'<item name="\1" type="fraction">\2%</item>', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:') and name[8:] not in FRAMEWORK_ATTRS:
                continue
            if name.startswith('android:'):
                attr = re.sub(r'\s+format="[^"]*"', '', attr)
            out.append(attr)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


def newer_than_framework(rel):
    m = re.search(r'-v(\d+)(?:-|$)', rel)
    return m is not None and int(m.group(1)) > FRAMEWORK_API


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'@dimen/([\w.]+)', lambda m: macros.get('dimen:' + m.group(1), m.group(0)), text)
    return text


def rewrite_res(src, dst):
    macros = {}
    for values in glob.glob(os.path.join(src, 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        for name in re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text):
            macros['dimen:' + name] = '@fraction/' + name
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        if newer_than_framework(rel):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if f.endswith('.xml'):
                text = inline_macros(open(s, encoding='utf-8').read(), macros)
                if rel.split('-')[0] == 'values':
                    text = fix_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)


def main():
    FRAMEWORK_ATTRS.update(framework_attrs())
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, aar_dirs = [], set(), []
    # AAR assets (e.g. threetenabp's time zone database) go into the apk as the app's assets.
    assets = os.path.join(target, 'aar-assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        out = unpack(aar)
        pkg = package_of(os.path.join(out, 'AndroidManifest.xml'))
        aar_dirs.append(out)
        if pkg and os.path.exists(os.path.join(out, 'R.txt')) and os.path.getsize(os.path.join(out, 'R.txt')) > 0:
            packages.add(pkg)
        if os.path.isdir(os.path.join(out, 'assets')):
            shutil.copytree(os.path.join(out, 'assets'), assets, dirs_exist_ok=True)
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            fixed = os.path.join(target, 'aar-res', os.path.basename(out))
            if not os.path.isdir(fixed):
                rewrite_res(os.path.join(out, 'res'), fixed)
            res_dirs.append(fixed)
    # The app's own assets (src/main/assets, e.g. the licence report) go in beside them.
    if os.path.isdir(os.path.join(root, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(root, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)
    packages = sorted((packages | set(OWN_PACKAGES)) - SHIPPED_R - {'com.sysato.androidclient'})
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    # The apk's manifest is the merged one: the test runtime reads components from the apk.
    merged = os.path.join(target, 'merged-manifest', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(merged), exist_ok=True)
    merge_manifests(os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), aar_dirs, merged)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged,
           '-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(target, 'resources.ap_'),
           '-A', assets, '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    # android:lStar (API 31) is not in the API-29 framework table; compiled library code reads it
    # from ColorStateListItem, so it gets the slot of the library's own lStar, which means the same.
    for java in glob.glob(os.path.join(rdir, '**', 'R.java'), recursive=True):
        text = open(java, encoding='utf-8').read()
        if 'ColorStateListItem_android_lStar' not in text:
            text = re.sub(r'( +)public static final int ColorStateListItem_lStar = (\d+);',
                          r'\g<0>\n\1public static final int ColorStateListItem_android_lStar = \2;', text)
            open(java, 'w', encoding='utf-8').write(text)


def merge_manifests(app_manifest, aar_dirs, out_path):
    """What a manifest merger does for the run: the components and meta-data that libraries
    declare (Firebase's init provider and component registrars, WorkManager's services ...) are
    added to the app's <application>; a component several libraries declare gets all their
    meta-data; what the app marks tools:node="remove" is left out."""
    android = '{http://schemas.android.com/apk/res/android}'
    ET.register_namespace('android', android[1:-1])
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    tree = ET.parse(app_manifest)
    package = tree.getroot().get('package')
    application = tree.getroot().find('application')
    by_name = {(c.tag, c.get(android + 'name')): c for c in application}
    for d in aar_dirs:
        path = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        text = open(path, encoding='utf-8').read().replace('${applicationId}', package)
        lib_app = ET.fromstring(text).find('application')
        for comp in (lib_app if lib_app is not None else []):
            key = (comp.tag, comp.get(android + 'name'))
            if key not in by_name:
                application.append(comp)
                by_name[key] = comp
            else:
                names = {c.get(android + 'name') for c in by_name[key]}
                by_name[key].extend(c for c in comp if c.get(android + 'name') not in names)
    # tools:node="remove" in the app's manifest drops that element (and so the library's of that name).
    for parent in tree.getroot().iter():
        for c in [c for c in parent if c.get('{http://schemas.android.com/tools}node') == 'remove']:
            parent.remove(c)
    tree.write(out_path, encoding='utf-8', xml_declaration=True)


if __name__ == '__main__':
    main()
